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
     * Implementations name the second argument type. GreetingDetailActivity treats 1 as the name
     * font and anything else as the note font.
     */
    void onCompleteDownload(String filename, int progress);

    void onFailDownload(String message);
}
