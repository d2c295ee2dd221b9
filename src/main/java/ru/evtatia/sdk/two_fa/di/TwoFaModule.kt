package ru.evtatia.sdk.two_fa.di

import android.content.Context
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.api.Class2faApi
import ru.evtatia.sdk.two_fa.api.create2faApi
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmInteractor
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmInteractorImpl
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointInteractor
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointInteractorImpl
import ru.evtatia.sdk.two_fa.net.interceptor.AuthorizationInterceptor
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallInteractor
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallInteractorImpl
import ru.evtatia.sdk.two_fa.repository.AuthRepository
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractorImpl

/**
 * Written from its generated factories (`TwoFaModule_Provide*Factory`): the two-factor flow's
 * client, API, repository and interactors for a [Config]. As `TwoFaNetworkModule` builds them, the
 * client carries the access token when there is one and the API asks `config.hostUrl`. The
 * certificate pinning that module adds (`PinningHelper`, `createHttpClient`) is in no file, so the
 * client here is a plain one and [Context] is not read.
 */
@Module
internal class TwoFaModule {

    @Provides
    fun provideAuthorizationInterceptor(config: Config): AuthorizationInterceptor? =
        config.authAccessToken?.let { AuthorizationInterceptor(it) }

    @Provides
    fun provideHttpClient(context: Context, config: Config, interceptor: AuthorizationInterceptor?): OkHttpClient =
        OkHttpClient.Builder().apply { interceptor?.let { addInterceptor(it) } }.build()

    @Provides
    fun provideTwoFaApi(config: Config, httpClient: OkHttpClient): Class2faApi = create2faApi(config.hostUrl, httpClient)

    @Provides
    fun provideAuthenticatorRepository(twoFaApi: Class2faApi): AuthenticatorRepository = AuthRepository(twoFaApi)

    @Provides
    fun provideEntryPointInteractor(repository: AuthenticatorRepository): EntryPointInteractor =
        EntryPointInteractorImpl(repository)

    @Provides
    fun provideSmsConfirmInteractor(repository: AuthenticatorRepository): SmsConfirmInteractor =
        SmsConfirmInteractorImpl(repository)

    @Provides
    fun providePhoneCallInteractor(repository: AuthenticatorRepository): PhoneCallInteractor =
        PhoneCallInteractorImpl(repository)

    @Provides
    fun provideEmailConfirmInteractor(repository: AuthenticatorRepository): EmailConfirmInteractor =
        EmailConfirmInteractorImpl(repository)
}
