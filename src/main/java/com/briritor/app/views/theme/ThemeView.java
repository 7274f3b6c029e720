/*
 * Callback pairs for success and failure through which a view receives gallery, editor-gallery,
 * category and post results; ThemeTabFragment attaches itself to GalleryPresenter through this
 * interface.
 */
package com.briritor.app.views.theme;

import com.briritor.app.data.Gallery;
import com.briritor.app.data.GalleryCategory;

import java.util.List;

public interface ThemeView {

    void onPostGallery(String id, boolean isLiked, String message);

    void onPostGalleryFailed(String id, String message);

    void onGetGalleries(List<Gallery> galleries);

    void onGetGalleriesFailed();

    void onGetEditorGalleries(List<Gallery> galleries);

    void onGetEditorGalleriesFailed();

    void onGetGalleryCategory(List<GalleryCategory> categories);

    void onGetGalleryCategoryFailed();
}
