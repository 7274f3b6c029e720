/*
 * Cuts a text view down to a set number of lines or characters, appending an ellipsis and a
 * clickable "show more" label, and swaps to the full text with a "show less" label when tapped.
 * setShowingLine or setShowingChar starts it: they choose line or character mode and, depending on
 * the shared SaveState flag, either queue addShowMore or show the expanded form at once.
 * addShowMore waits for the next global layout, cuts the text, then
 * setShowMoreColoringAndClickable makes the label clickable. The two click handlers call each
 * other's setup, cycling between collapsed and expanded, while mainText keeps the full text.
 */
package com.briritor.app.helper.showmoretextview;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import javax.annotation.Nullable;

public class ShowMoreTextView extends AppCompatTextView
{
    private static final String TAG = ShowMoreTextView.class.getName();

    private int showingLine;
    private int showingChar;
    private String showMore;
    private String showLess;
    private String dotdot;
    private boolean isCharEnable;
    /**
     * Extra characters trimmed in line mode beyond the ellipsis and label length; 5 by default.
     */
    private int MAGIC_NUMBER;
    private int showMoreTextColor;
    private int showLessTextColor;
    /**
     * Full text, captured at inflation and again on the first layout after setShowingLine or
     * setShowingChar; restored when "show more" is tapped.
     */
    private String mainText;
    /**
     * Stops later layouts, which see truncated text, from overwriting mainText; setShowingLine and
     * setShowingChar reset it.
     */
    private boolean isAlreadySet;

    /**
     * Both constructors set the same defaults: one line, "Show more"/"Show less", "..." and red
     * labels; character mode stays off until setShowingChar.
     */
    public ShowMoreTextView(Context context)
    {
        super(context);
        showingLine =1;
        showMore="Show more";
        showLess="Show less";
        dotdot="...";
        MAGIC_NUMBER=5;
        showMoreTextColor=Color.RED;
        showLessTextColor=Color.RED;
    }

    public ShowMoreTextView(Context context, AttributeSet  attrs)
    {
        super(context, attrs);
        showingLine =1;
        showMore="Show more";
        showLess="Show less";
        dotdot="...";
        MAGIC_NUMBER=5;
        showMoreTextColor=Color.RED;
        showLessTextColor=Color.RED;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Captures text set in layout XML before any truncation.
        mainText = this.getText().toString();
    }

    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    private void addShowMore()
    {
        // getLineCount and getLayout give real values only once the view has been laid out, so
        // truncation waits for the global layout callback.
        this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
              String text=getText().toString();

              if(!isAlreadySet){
                  mainText = getText().toString();
                  isAlreadySet = true;
              }

                if(isCharEnable){
                    //Character count
                    if(showingChar>=text.length()){
                        try
                        {
                            throw new Exception("Character count cannot be exceed total line count");
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            ShowMoreTextView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            return;
                        }
                    }
                    // E.g. showingChar 10 with defaults: first 10 characters + "..." + "Show more"
                    // gives a 22-character text.
                    text = text.substring(0, showingChar) + dotdot + showMore;
                    SaveState.isCollapse = true;
                    ShowMoreTextView.this.setText(text);
                    Log.d(TAG, "Text: "+text);
                }else {
                    //line count
                    if(showingLine>=getLineCount()){
                        try
                        {
                            throw new Exception("Line Number cannot be exceed total line count");
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            Log.e(TAG, "Error: "+e.getMessage());
                            ShowMoreTextView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            return;
                        }
                    }
                    String temp = "";
                    int textStart = 0;

                    // Concatenates the first showingLine laid-out lines, cutting at each line's
                    // end offset from the layout.
                    for (int i = 0; i < showingLine; i++)
                    {
                        final int lineEnd = getLayout().getLineEnd(i);
                        final String lineText = text.substring(textStart, lineEnd);
                        temp += lineText;

                        textStart = lineEnd;
                    }
                    // Removes dotdot + showMore + MAGIC_NUMBER characters from the kept lines;
                    // shorter kept lines are cut to nothing.
                    String shown =  temp.substring(0, Math.max(0, temp.length() - (dotdot.length() + showMore.length() +MAGIC_NUMBER)));

                    Log.d(TAG, "Text: "+shown);

                    Log.d(TAG, "Text: "+temp);

                        shown= shown +dotdot+ showMore;
                        SaveState.isCollapse = true;
                        ShowMoreTextView.this.setText(shown);

                }
                // Runs after setText in both modes, so the spans land on the label just appended.
                setShowMoreColoringAndClickable();
                // Removing the listener makes truncation run once; otherwise the setText calls
                // above would trigger more layouts and cut again.
                ShowMoreTextView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }

    private void setShowMoreColoringAndClickable() {
        // Works on the current, already truncated text, so the label must be its last dotdot +
        // showMore characters.
        final SpannableString ss = new SpannableString(ShowMoreTextView.this.getText());
        Log.d(TAG, "Text: "+ShowMoreTextView.this.getText());

        ClickableSpan clickableSpan = new ClickableSpan()
        {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@Nullable View view) {
                // Lifting the line limit keeps the restored full text from being cut back to
                // showingLine lines.
                ShowMoreTextView.this.setMaxLines(Integer.MAX_VALUE);
                ShowMoreTextView.this.setText(mainText);
                SaveState.isCollapse = false;
                // showLessButton reads getText, so it must run after the full text is set.
                showLessButton();
                Log.d(TAG, "Item clicked: "+mainText);
            }
        };

        // Span covers the last (dotdot + showMore) characters, e.g. a 22-character text with
        // defaults gives 10 to 22, exactly "...Show more".
        ss.setSpan(clickableSpan, getText().length() - (dotdot.length()+showMore.length()), getText().length(), 0);
        ss.setSpan(new ForegroundColorSpan(showMoreTextColor), getText().length() - (dotdot.length()+showMore.length()), getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps to ClickableSpan.onClick; without it the label does not
        // respond.
        ShowMoreTextView.this.setMovementMethod(LinkMovementMethod.getInstance());
        ShowMoreTextView.this.setText(ss, TextView.BufferType.SPANNABLE);
    }

    private void showLessButton() {
        // Appends the label to whatever text is showing, so callers put the full text in place
        // first.
        String text = ShowMoreTextView.this.getText() + dotdot + showLess;
        final SpannableString ss = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@Nullable View view) {
                // Re-applies showingLine as the limit and queues truncation for the next layout;
                // isAlreadySet is still true, so mainText keeps the full text.
                ShowMoreTextView.this.setMaxLines(showingLine);
                addShowMore();
                Log.d(TAG, "Item clicked: ");
            }
        };

        // Same range rule as the "show more" span, using showLess's length.
        ss.setSpan(clickableSpan, text.length() - (dotdot.length() + showLess.length()), text.length(), 0);
        ss.setSpan(new ForegroundColorSpan(showLessTextColor), text.length() - (dotdot.length() + showLess.length()), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ShowMoreTextView.this.setMovementMethod(LinkMovementMethod.getInstance());
        ShowMoreTextView.this.setText(ss, TextView.BufferType.SPANNABLE);
    }

    /**
     * Zero only logs a stack trace and leaves every field unchanged.
     */
    public void setShowingLine(int line){
        if(line!=0){
            this.isCharEnable=false;
            this.showingLine =line;
            this.isAlreadySet=false;
            ShowMoreTextView.this.setMaxLines(line);
            // SaveState.isCollapse is static, so the branch taken follows the last expand or
            // collapse in any instance.
            if(SaveState.isCollapse){
                addShowMore();
            }else {
                ShowMoreTextView.this.setMaxLines(Integer.MAX_VALUE);
                showLessButton();
            }
        }else {
            try
            {
                throw new Exception("Line Number cannot be 0");
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Unlike setShowingLine, no max-line limit is set here; the character cut alone shortens the
     * text.
     */
    public void setShowingChar(int _char){
        if(_char!=0){
            this.isCharEnable=true;
            this.showingChar =_char;
            this.isAlreadySet=false;
            if(SaveState.isCollapse){
                addShowMore();
            }else {
                ShowMoreTextView.this.setMaxLines(Integer.MAX_VALUE);
                showLessButton();
            }
        }else {
            try
            {
                throw new Exception("Character length cannot be 0");
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Labels, colors and dotdot are read when the collapsed or expanded text is built, so set them
     * before setShowingLine or setShowingChar.
     */
    public void addShowMoreText(String text){
        this.showMore=text;
    }

    public void addShowLessText(String text){
        this.showLess=text;
    }

    public void setShowMoreColor(int color){
        this.showMoreTextColor=color;
    }

    public void setShowLessTextColor(int color){
        this.showLessTextColor=color;
    }

    public void setDotdot(String text){
        this.dotdot=text;
    }
}
