/*
 * Lists FAQ entries with a live search box. onCreate first shows the list and version cached in
 * UserPreference, using an empty list if none is cached. It then hooks the adapter's filter to
 * every text change and asks the presenter for the category named by the lower-cased ALQURAN
 * constant. onGetFaq refills the same list that was passed to the adapter and notifies it, saving
 * the response to preferences only when its last-update time is newer than the cached version. A
 * JSON asset reader and a Gson parsing helper are also defined.
 */
package com.briritor.app.views.faq;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.GsonBuilder;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Faq;
import com.briritor.app.data.network.FaqResponse;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Static;
import com.briritor.app.presenters.FaqPresenter;
import com.briritor.app.views.adapters.FaqAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FaqItemActivity extends BaseActivity implements FaqView {

    @BindView(R.id.mRecyclerFaq)
    RecyclerView mRecyclerFaq;
    @BindView(R.id.mToolbarFaqItem)
    Toolbar mToolbarFaqItem;
    @BindView(R.id.editSearchFaq)
    EditText editSearchFaq;

    FaqPresenter presenter;
    FaqAdapter faqAdapter;
    /**
     * Passed to FaqAdapter at creation; onGetFaq refills this same list in place rather than
     * replacing it.
     */
    private List<Faq> faqList = new ArrayList<>();
    /**
     * Last-update time of the cached FAQ set, compared against each response to decide whether to
     * save it.
     */
    Long faqMaxDate;


    @Override
    protected int getResourceLayout() {
        return R.layout.activity_faq_item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Toolbar
        mToolbarFaqItem.setNavigationOnClickListener(v -> finish());
        presenter = new FaqPresenter(mContext);
        presenter.attachView(this);
        faqMaxDate = UserPreference.getFaqVersion(mContext);
        faqList = UserPreference.getFaq(mContext);
        // A missing cache becomes an empty list, so the adapter and a later clear() get a non-null
        // list.
        if (faqList == null) {
            faqList = new ArrayList<>();
        }
        faqMaxDate = UserPreference.getFaqVersion(mContext);

        faqAdapter = new FaqAdapter(faqList);
        mRecyclerFaq.setAdapter(faqAdapter);
        initRecyclerViewList(mRecyclerFaq);

        editSearchFaq.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke re-runs the adapter's filter with the field's full current text.
                faqAdapter.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Locale.ROOT keeps the lower-casing free of locale-specific rules, giving "alquran".
        presenter.getFaq(Static.FaqCategory.ALQURAN.name().toLowerCase(Locale.ROOT));
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void onConnectionFailed() {

    }

    @Override
    public void onGetFaq(FaqResponse faqResponse) {
        ArrayList<Faq> faqArrayList = faqResponse.getFaqArrayList();
        Long lastUpdate = faqResponse.getLastUpdateLong();
        // Example: cached 100 and response 150 saves the response and sets faqMaxDate to 150; a
        // response of 100 is not saved.
        if (lastUpdate > faqMaxDate) {
            faqMaxDate = lastUpdate;
            UserPreference.saveFaq(mContext, faqArrayList, lastUpdate);
        }
        // The displayed list is replaced whether or not the response was saved.
        faqList.clear();
        faqList.addAll(faqArrayList);
        faqAdapter.notifyDataSetChanged();
    }


    @Override
    public void onPostSuccess(String sukses) {

    }

    @Override
    public void onFailed(String string) {

    }

    @Override
    public void onPostFailed(String string) {

    }

    /**
     * Reads assets/faq.json into one string, sizing the buffer from available() and filling it
     * with a single read; returns null on IOException.
     */
    private String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getApplicationContext().getAssets().open("faq.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
            return json;
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }


    /**
     * Inner helper that turns a JSON string into a FaqResponse with a freshly built Gson; as a
     * non-static inner class it needs an enclosing FaqItemActivity instance.
     */
    public class FaqJsonResponse {
        public FaqResponse parseJSON(String json) {
            return new GsonBuilder().create().fromJson(json, FaqResponse.class);

        }
    }
}
