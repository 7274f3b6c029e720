package com.briritor.app.views.greeting;

import com.briritor.app.data.network.CardDetail;
import com.briritor.app.data.network.GreetingCard;

import java.util.List;

/**
 * Callbacks a greeting screen receives from the presenter it attaches to. Implementers leave
 * unused ones empty.
 */
public interface GreetingCardView {
    void onLoadFailed(String message);

    void onLoadTag(List<String> tags);

    void onLoadByTag(List<GreetingCard> cards);

    void onLoadCard(CardDetail greetingCard);

    void onProgress(String filename, int progress);

    /**
     * GreetingDetailActivity treats type 1 as the name font and anything else as the note font.
     */
    void onCompleteDownload(String filename, int type);

    void onFailDownload(String message);
}
