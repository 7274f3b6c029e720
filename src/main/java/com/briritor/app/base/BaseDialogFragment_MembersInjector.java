/*
 * Copies five repositories, namely surah, ayah, tafsir, tilawahku and qari, from their providers
 * into the matching package-visible fields of a BaseDialogFragment. The constructor or create
 * stores the providers, and each injectMembers call asks every provider once and assigns the
 * results in that fixed order. The static setters write one field each without touching the
 * providers.
 */
package com.briritor.app.base;

import com.briritor.app.data.repository.QariRepository;
import com.briritor.app.data.repository.QuranAyahRepository;
import com.briritor.app.data.repository.QuranSurahRepository;
import com.briritor.app.data.repository.QuranTafsirRepository;
import com.briritor.app.data.repository.TilawahkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds nothing but the five final providers, so one instance can inject any number of dialog
 * fragments.
 */
public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {

    private final Provider<QuranSurahRepository> quranSurahRepositoryProvider;

    private final Provider<QuranAyahRepository> quranAyahRepositoryProvider;

    private final Provider<QuranTafsirRepository> quranTafsirRepositoryProvider;

    private final Provider<TilawahkuRepository> tilawahkuRepositoryProvider;

    private final Provider<QariRepository> qariRepositoryProvider;

    /**
     * All five providers have distinct types, so passing them in the wrong order fails to compile
     * instead of crossing two fields.
     */
    public BaseDialogFragment_MembersInjector(Provider<QuranSurahRepository> quranSurahRepositoryProvider,
            Provider<QuranAyahRepository> quranAyahRepositoryProvider,
            Provider<QuranTafsirRepository> quranTafsirRepositoryProvider,
            Provider<TilawahkuRepository> tilawahkuRepositoryProvider,
            Provider<QariRepository> qariRepositoryProvider) {

        this.quranSurahRepositoryProvider = quranSurahRepositoryProvider;
        this.quranAyahRepositoryProvider = quranAyahRepositoryProvider;
        this.quranTafsirRepositoryProvider = quranTafsirRepositoryProvider;
        this.tilawahkuRepositoryProvider = tilawahkuRepositoryProvider;
        this.qariRepositoryProvider = qariRepositoryProvider;
    }

    /**
     * Static factory returning the same object the constructor builds, typed as the
     * MembersInjector interface.
     */
    public static MembersInjector<BaseDialogFragment> create(
        Provider<QuranSurahRepository> quranSurahRepositoryProvider,
            Provider<QuranAyahRepository> quranAyahRepositoryProvider,
            Provider<QuranTafsirRepository> quranTafsirRepositoryProvider,
            Provider<TilawahkuRepository> tilawahkuRepositoryProvider,
            Provider<QariRepository> qariRepositoryProvider) {

        return new BaseDialogFragment_MembersInjector(quranSurahRepositoryProvider, quranAyahRepositoryProvider, quranTafsirRepositoryProvider, tilawahkuRepositoryProvider, qariRepositoryProvider);
    }

    @Override
    public void injectMembers(BaseDialogFragment instance) {

        // Each get() may return a shared or a fresh instance depending on the provider's binding;
        // a provider that throws stops injection and leaves the later fields unset.
        injectQuranSurahRepository(instance,quranSurahRepositoryProvider.get());
        injectQuranAyahRepository(instance,quranAyahRepositoryProvider.get());
        injectQuranTafsirRepository(instance,quranTafsirRepositoryProvider.get());
        injectTilawahkuRepository(instance,tilawahkuRepositoryProvider.get());
        injectQariRepository(instance,qariRepositoryProvider.get());
    }

    /**
     * Plain assignment with no null check, so a null argument leaves the field null.
     */
    public static void injectQuranSurahRepository(BaseDialogFragment instance,
            QuranSurahRepository quranSurahRepository) {

        instance.quranSurahRepository = quranSurahRepository;
    }

    public static void injectQuranAyahRepository(BaseDialogFragment instance,
            QuranAyahRepository quranAyahRepository) {

        instance.quranAyahRepository = quranAyahRepository;
    }

    public static void injectQuranTafsirRepository(BaseDialogFragment instance,
            QuranTafsirRepository quranTafsirRepository) {

        instance.quranTafsirRepository = quranTafsirRepository;
    }

    public static void injectTilawahkuRepository(BaseDialogFragment instance,
            TilawahkuRepository tilawahkuRepository) {

        instance.tilawahkuRepository = tilawahkuRepository;
    }

    public static void injectQariRepository(BaseDialogFragment instance, QariRepository qariRepository) {

        instance.qariRepository = qariRepository;
    }

}
