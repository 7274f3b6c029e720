/*
 * A pop-up dialog that shows one Quran ayah (Arabic, Latin and translation) with its surah title.
 * It also offers a checkbox stored in UserPreference and buttons to read on or share. The ayah
 * comes from the arguments, or, when none is given, from a random id loaded through repository
 * LiveData observed with this dialog's lifecycle. If a translation preference is set, tafsir
 * content for the ayah replaces the translation before display. While the dialog is started it is
 * registered on the default EventBus and dismisses itself on a HidePopupEvent.
 */
package com.briritor.app.views.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.bus.HidePopupEvent;
import com.briritor.app.data.database.QuranAyah;
import com.briritor.app.data.preference.QuranFontBasePreference;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Utils;
import com.briritor.app.views.invitation_content.InvitationContentActivity;
import com.briritor.app.views.quran_fontbase.QuranFontBaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OneAyahDialog extends BaseDialogFragment {
  public static final String TAG = "popupAyah";

  /**
   * Bundle key under which newInstance stores the ayah and onCreate reads it back.
   */
  private static final String ARG_DATA = "DATA";

  @BindView(R.id.txtTitle)
  TextView txtTitle;
  @BindView(R.id.txtArabic) TextView txtArabic;
  @BindView(R.id.txtLatin) TextView txtLatin;
  @BindView(R.id.txtTranslate) TextView txtTranslate;
  @BindView(R.id.mCheck)
  CheckBox mCheck;

  private QuranAyah data;

  public OneAyahDialog() {

  }

  public static OneAyahDialog newInstance() {
    // Stores a null ayah, so onCreate falls through to randomAyat.
    return newInstance(null);
  }

  public static OneAyahDialog newInstance(QuranAyah data) {
    OneAyahDialog dialog = new OneAyahDialog();
    Bundle arg = new Bundle();
    arg.putParcelable(ARG_DATA, data);
    dialog.setArguments(arg);
    return dialog;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Registration in onStart is paired with unregister in onStop, so events are received only
    // while the dialog is started.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe
  public void hideMe(HidePopupEvent data) {
    // Any non-null event closes the dialog, whatever its contents.
    if (data != null) {
      dismiss();
    }
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      data = getArguments().getParcelable(ARG_DATA);
    }

    // data is null when there were no arguments or the stored parcelable was null, and then a
    // random ayah is loaded.
    if (data == null) {
      randomAyat();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    displayAyah();
    mCheck.setChecked(UserPreference.getAyatKejutan(mContext));
    // Every toggle writes the new state to UserPreference at once.
    mCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
      UserPreference.setAyatKejutan(mContext, isChecked);
    });
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  private void displayAyah() {
    if (data != null) {
      // When the ayah carries no surah name, the name is fetched by surah number, stored on the
      // ayah, and only then is the title shown.
      if (data.getSurah_name() != null) {
        displaySurah();
      } else {
        // If the lookup throws, the exception is swallowed: the title stays unset while the ayah
        // text below is still filled.
        try {
          getQuranSurahRepository().getQuranSurahById(data.getSurah()).observe(this, s -> {
            data.setSurah_name(s.getSurahName());
            displaySurah();
          });
        } catch (Exception e) {

        }
      }

      txtArabic.setText(data.getArabicFormatted());
      txtLatin.setText(data.getLatin());
      txtTranslate.setText(Utils.displayHTML(data.getTranslate()));

      // Preference values are offsets on fixed bases. Example: arabic preference 2 gives 20, so
      // the Arabic size is 23; font preference 0 gives 14, so Latin is 16 and the translation is
      // 14.
      int arabicSize = 18 + QuranFontBasePreference.getQuranFontArabicSize(mContext);
      int latinSize = 14 + QuranFontBasePreference.getQuranFontSize(mContext);

      txtArabic.setTextSize(3 + arabicSize);
      txtArabic.setPadding(txtArabic.getPaddingLeft(), txtArabic.getPaddingTop(), txtArabic.getPaddingRight(), Utils.getArabicPaddingBottom(mContext));
      txtLatin.setTextSize(2 + latinSize);
      txtTranslate.setTextSize(latinSize);
    }
  }

  private void displaySurah() {
    // The title format receives the surah name, the surah number and the ayah number, in that
    // order.
    txtTitle.setText(getString(R.string.surah_ayat_2, data.getSurah_name(), data.getSurah(), data.getAyah()));
  }

  private void randomAyat() {
    Random rand = new Random();
    // Ayah ids run from 1 to 6236.
    int max = 6236;
    // nextInt(6236) yields 0..6235, and adding 1 gives 1..6236.
    int random = rand.nextInt(max) + 1;
    try {
      getQuranAyahRepository().getQuranAyahById(random).observe(OneAyahDialog.this, data -> {
        // The loaded ayah replaces the field, so displayAyah and the buttons use it from now on.
        this.data = data;
        String translate = QuranFontBasePreference.getQuranTerjemah(mContext);

        // An empty translation preference keeps the ayah's own translate text.
        if(!translate.equals("")){
          List<String> ids = new ArrayList<>();
          // The id is passed as a string, in a one-element list.
          ids.add(data.getId() + "");
          // Observes with the dialog lifecycle, like the ayah query. When several rows come
          // back the last content wins, and the view is redrawn once after the loop.
          getQuranTafsirRepository().getAllTafsirByIds(translate, ids).observe(OneAyahDialog.this, t -> {
            for (int i = 0; i < t.size(); i++) {
              this.data.setTranslate(t.get(i).getContent());
            }

            displayAyah();
          });
        } else {
          displayAyah();
        }

      });
    } catch (Exception e) {
    }
  }

  @OnClick(R.id.btnLanjut)
  public void continueReading() {
    // Logs the event, opens the reader at this ayah's id, then closes the pop-up.
    FirebaseAnalytics.getInstance(mContext).logEvent("POPUP_AYAH_READING", null);
    Intent intent = new Intent(mContext, QuranFontBaseActivity.class);
    intent.putExtra("id", data.getId());
    startActivity(intent);
    dismiss();
  }

  @OnClick(R.id.btnShare)
  public void shareAyah(View view) {
    FirebaseAnalytics.getInstance(mContext).logEvent("POPUP_AYAH_SHARE", null);
    // The whole ayah object goes to the share screen as the extra_ayah extra.
    Intent intent = new Intent(requireContext(), InvitationContentActivity.class);
    intent.putExtra("extra_ayah", data);
    startActivity(intent);
    dismiss();
  }

  @Override
  protected int getResourceLayout() {
    return R.layout.fragment_one_ayah_dialog;
  }
}
