/*
 * Checks the dependency container the Application starts. It walks every definition in Koin's root
 * scope, resolves each one and asserts that the instance has the declared primary type, then
 * compares the set of those types with a fixed list.
 */
package com.welderen.utangan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.KoinContextHandler;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.scope.Scope;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;

import com.lending.app.data.db.dao.AuthenticationDao;
import com.welderen.utangan.data.db.AppDatabase;

import app.api.AccountApi;
import app.api.AuthApi;
import app.api.DaerahApi;
import app.api.LoanApi;
import app.api.LoanApi2;
import app.api.VersionApi;
import app.bank.submit.BankFormViewModel;
import app.home.LoanViewModel;
import app.list.ListViewModel;
import app.login.LoginViewModel;
import app.logout.LogoutViewModel;
import app.menu.MenuViewModel;
import app.otp.OtpViewModel;
import app.payment.state.PayViewModel;
import app.register.ui.RegisterViewModel;
import app.repository.AuthLocalStore;
import app.repository.AuthRepository;
import app.repository.RemoteRepository;
import app.selfie.upload.SelfieViewModel;
import app.ui.takeid.ktp.TakeIDViewModel;

import kotlin.jvm.JvmClassMappingKt;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void onCreateStartsKoinWithTheFourModulesAndEveryDefinitionResolves() {
        Scope root = KoinContextHandler.INSTANCE.get().get_scopeRegistry().getRootScope();
        Set<Class<?>> types = new HashSet<>();
        // Resolving every definition means a missing dependency or a failing constructor shows up
        // here rather than on first use.
        for (BeanDefinition<?> bean : root.get_scopeDefinition().getDefinitions()) {
            Class<?> type = JvmClassMappingKt.getJavaClass(bean.getPrimaryType());
            // The type name is the failure message, so a failure names the definition at fault.
            assertTrue(type.getName(), type.isInstance(root.get(bean.getPrimaryType(), null, null)));
            types.add(type);
        }
        // Set equality makes any added or removed definition fail until this list changes; two
        // definitions with the same primary type count once.
        assertEquals(new HashSet<>(Arrays.asList(Application.class, Context.class,
                Retrofit.class, AuthApi.class, AccountApi.class, DaerahApi.class, LoanApi.class, LoanApi2.class,
                VersionApi.class, AppDatabase.class, AuthenticationDao.class, RemoteRepository.class,
                AuthLocalStore.class, AuthRepository.class, ListViewModel.class, OtpViewModel.class,
                MenuViewModel.class, LoginViewModel.class, RegisterViewModel.class, LogoutViewModel.class,
                LoanViewModel.class, TakeIDViewModel.class, BankFormViewModel.class, PayViewModel.class,
                SelfieViewModel.class)), types);
    }
}
