/*
 * Copies five repositories and a Resources object from their providers into the matching
 * package-visible fields of a BaseFragment: ayah, tafsir, surah, tilawahku, tajwid, then
 * mResource. The constructor or create stores the six providers. injectMembers asks each provider
 * once per call in that order and hands the results to the static setters, which can also be
 * called alone to set a single field.
 */
package com.briritor.app.base;

import android.content.res.Resources;

import com.briritor.app.data.repository.QuranAyahRepository;
import com.briritor.app.data.repository.QuranSurahRepository;
import com.briritor.app.data.repository.QuranTafsirRepository;
import com.briritor.app.data.repository.TajwidRepository;
import com.briritor.app.data.repository.TilawahkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the six final providers, so one instance can serve any number of fragments.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {

    private final Provider<QuranAyahRepository> quranAyahRepositoryProvider;

    private final Provider<QuranTafsirRepository> quranTafsirRepositoryProvider;

    private final Provider<QuranSurahRepository> quranSurahRepositoryProvider;

    private final Provider<TilawahkuRepository> tilawahkuRepositoryProvider;

    private final Provider<TajwidRepository> tajwidRepositoryProvider;

    /**
     * The only provider that is not a repository; its value lands in the fragment's mResource
     * field.
     */
    private final Provider<Resources> mResourceProvider;

    /**
     * Every parameter has a distinct type, so a swapped argument fails to compile instead of
     * crossing two fields.
     */
    public BaseFragment_MembersInjector(Provider<QuranAyahRepository> quranAyahRepositoryProvider,
            Provider<QuranTafsirRepository> quranTafsirRepositoryProvider,
            Provider<QuranSurahRepository> quranSurahRepositoryProvider,
            Provider<TilawahkuRepository> tilawahkuRepositoryProvider,
            Provider<TajwidRepository> tajwidRepositoryProvider,
            Provider<Resources> mResourceProvider) {

        this.quranAyahRepositoryProvider = quranAyahRepositoryProvider;
        this.quranTafsirRepositoryProvider = quranTafsirRepositoryProvider;
        this.quranSurahRepositoryProvider = quranSurahRepositoryProvider;
        this.tilawahkuRepositoryProvider = tilawahkuRepositoryProvider;
        this.tajwidRepositoryProvider = tajwidRepositoryProvider;
        this.mResourceProvider = mResourceProvider;
    }

    public static MembersInjector<BaseFragment> create(
        Provider<QuranAyahRepository> quranAyahRepositoryProvider,
            Provider<QuranTafsirRepository> quranTafsirRepositoryProvider,
            Provider<QuranSurahRepository> quranSurahRepositoryProvider,
            Provider<TilawahkuRepository> tilawahkuRepositoryProvider,
            Provider<TajwidRepository> tajwidRepositoryProvider,
            Provider<Resources> mResourceProvider) {

        return new BaseFragment_MembersInjector(quranAyahRepositoryProvider, quranTafsirRepositoryProvider, quranSurahRepositoryProvider, tilawahkuRepositoryProvider, tajwidRepositoryProvider, mResourceProvider);
    }

    @Override
    public void injectMembers(BaseFragment instance) {

        // The five repositories are set in declaration order and Resources last; a provider that
        // throws stops the sequence and leaves every later field unset.
        injectQuranAyahRepository(instance,quranAyahRepositoryProvider.get());
        injectQuranTafsirRepository(instance,quranTafsirRepositoryProvider.get());
        injectQuranSurahRepository(instance,quranSurahRepositoryProvider.get());
        injectTilawahkuRepository(instance,tilawahkuRepositoryProvider.get());
        injectTajwidRepository(instance,tajwidRepositoryProvider.get());
        injectMResource(instance,mResourceProvider.get());
    }

    public static void injectQuranAyahRepository(BaseFragment instance,
            QuranAyahRepository quranAyahRepository) {

        instance.quranAyahRepository = quranAyahRepository;
    }

    public static void injectQuranTafsirRepository(BaseFragment instance,
            QuranTafsirRepository quranTafsirRepository) {

        instance.quranTafsirRepository = quranTafsirRepository;
    }

    public static void injectQuranSurahRepository(BaseFragment instance,
            QuranSurahRepository quranSurahRepository) {

        instance.quranSurahRepository = quranSurahRepository;
    }

    public static void injectTilawahkuRepository(BaseFragment instance,
            TilawahkuRepository tilawahkuRepository) {

        instance.tilawahkuRepository = tilawahkuRepository;
    }

    public static void injectTajwidRepository(BaseFragment instance,
            TajwidRepository tajwidRepository) {

        instance.tajwidRepository = tajwidRepository;
    }

    /**
     * Plain assignment with no null check; a null Resources from the provider is stored as it is.
     */
    public static void injectMResource(BaseFragment instance, Resources mResource) {

        instance.mResource = mResource;
    }

}
