/*
 * Copies a QuranSurahRepository and a QariRepository from their providers into the matching
 * package-visible fields of a BaseActivity. injectMembers asks each provider once per call, surah
 * first, then qari, and the static setters let a single field be set on its own.
 */
package com.briritor.app.base;

import com.briritor.app.data.repository.QariRepository;
import com.briritor.app.data.repository.QuranSurahRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {

    private final Provider<QuranSurahRepository> quranSurahRepositoryProvider;
    private final Provider<QariRepository> qariRepositoryProvider;

    public BaseActivity_MembersInjector(Provider<QuranSurahRepository> quranSurahRepositoryProvider,
            Provider<QariRepository> qariRepositoryProvider) {

        this.quranSurahRepositoryProvider = quranSurahRepositoryProvider;
        this.qariRepositoryProvider = qariRepositoryProvider;
    }

    public static MembersInjector<BaseActivity> create(
        Provider<QuranSurahRepository> quranSurahRepositoryProvider,
            Provider<QariRepository> qariRepositoryProvider
    ) {

        return new BaseActivity_MembersInjector(quranSurahRepositoryProvider, qariRepositoryProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {

        // Whether repeated calls get the same object depends on the provider's binding, not on
        // this class; a provider that throws leaves the qari field unset.
        injectQuranSurahRepository(instance,quranSurahRepositoryProvider.get());
        injectQariRepository(instance,qariRepositoryProvider.get());
    }

    public static void injectQuranSurahRepository(BaseActivity instance, QuranSurahRepository quranSurahRepository) {

        instance.quranSurahRepository = quranSurahRepository;
    }

    public static void injectQariRepository(BaseActivity instance, QariRepository qariRepository) {

        instance.qariRepository = qariRepository;
    }

}
