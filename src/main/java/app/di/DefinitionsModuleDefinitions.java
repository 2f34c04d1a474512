/*
 * Module body that registers eleven view models in the module's root scope as Factory definitions,
 * so every request produces a new instance. Each one is built by its matching Definition singleton
 * and flagged for Koin's AndroidX view-model support. All blocks share one empty secondary-type
 * list and the kind variable set in the first block, and each uses a null qualifier, so every view
 * model is found only by its exact class. Each block gets its own Options and a fresh Properties
 * and Callbacks.
 */
package app.di;

import app.bank.submit.BankFormViewModel;
import app.home.LoanViewModel;
import app.list.ListViewModel;
import app.logout.LogoutViewModel;
import app.login.LoginViewModel;
import app.menu.MenuViewModel;
import app.otp.OtpViewModel;
import app.payment.state.PayViewModel;
import app.register.ui.RegisterViewModel;
import app.selfie.upload.SelfieViewModel;
import app.ui.takeid.ktp.TakeIDViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;

public final class DefinitionsModuleDefinitions extends Lambda implements Function1 {
    public static final DefinitionsModuleDefinitions INSTANCE = new DefinitionsModuleDefinitions();

    public DefinitionsModuleDefinitions() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        Module module = (Module) receiver;
        // A null module fails here, before any bean is saved.
        Intrinsics.checkNotNullParameter(module, "$receiver");
        // This Definition object is the function Koin calls on every request for ListViewModel,
        // because Factory beans are never cached.
        ListViewModelDefinition listViewModelDefinition = ListViewModelDefinition.INSTANCE;
        ScopeDefinition listScope = module.getRootScope();
        // Both flags are false: nothing is created at startup, and this definition does not force
        // an override of an existing one.
        Options listOptions = module.makeOptions(false, false);
        // The empty list means no extra binding types, so a lookup by ViewModel or any other
        // supertype will not find these beans.
        List secondaryTypes = CollectionsKt.emptyList();
        Kind kind;
        // The kind assignment inside this call sets Kind.Factory for every later block. Changing
        // it here changes all eleven view models together.
        BeanDefinition listBean = new BeanDefinition<>(listScope, Reflection.getOrCreateKotlinClass(ListViewModel.class), null, listViewModelDefinition,
                kind = Kind.Factory, secondaryTypes, listOptions, new Properties(), new Callbacks<>());
        // Each block keeps the same steps: take the definition instance, get options, build the
        // bean, register it in the module's scope, then pass it to ModuleExtKt.setIsViewModel. A
        // new view model should repeat all five.
        listScope.save(listBean, false);
        // setIsViewModel writes into this bean's own Properties. Each bean therefore gets a new
        // Properties instance, so the flag is not shared across beans.
        ModuleExtKt.setIsViewModel(listBean);
        // Every block from here on matches the list block apart from the class key, the definition
        // object and a new Options instance.
        OtpViewModelDefinition otpViewModelDefinition = OtpViewModelDefinition.INSTANCE;
        ScopeDefinition otpScope = module.getRootScope();
        Options otpOptions = module.makeOptions(false, false);
        // The class passed to getOrCreateKotlinClass is the lookup key. It must be the type
        // OtpViewModelDefinition returns, or a caller asking for OtpViewModel would get a cast
        // failure.
        BeanDefinition otpBean = new BeanDefinition<>(otpScope, Reflection.getOrCreateKotlinClass(OtpViewModel.class), null, otpViewModelDefinition, kind,
                secondaryTypes, otpOptions, new Properties(), new Callbacks<>());
        otpScope.save(otpBean, false);
        ModuleExtKt.setIsViewModel(otpBean);
        // MenuViewModel, unqualified and Factory: a second unnamed MenuViewModel definition in a
        // loaded module would conflict with this one.
        MenuViewModelDefinition menuViewModelDefinition = MenuViewModelDefinition.INSTANCE;
        ScopeDefinition menuScope = module.getRootScope();
        Options menuOptions = module.makeOptions(false, false);
        BeanDefinition menuBean = new BeanDefinition<>(menuScope, Reflection.getOrCreateKotlinClass(MenuViewModel.class), null, menuViewModelDefinition, kind,
                secondaryTypes, menuOptions, new Properties(), new Callbacks<>());
        menuScope.save(menuBean, false);
        ModuleExtKt.setIsViewModel(menuBean);
        // LoginViewModel is registered the same way; each screen that requests it gets its own new
        // instance.
        LoginViewModelDefinition loginViewModelDefinition = LoginViewModelDefinition.INSTANCE;
        ScopeDefinition loginScope = module.getRootScope();
        Options loginOptions = module.makeOptions(false, false);
        BeanDefinition loginBean = new BeanDefinition<>(loginScope, Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, loginViewModelDefinition,
                kind, secondaryTypes, loginOptions, new Properties(), new Callbacks<>());
        loginScope.save(loginBean, false);
        ModuleExtKt.setIsViewModel(loginBean);
        // RegisterViewModel, built by RegisterViewModelDefinition on each request.
        RegisterViewModelDefinition registerViewModelDefinition = RegisterViewModelDefinition.INSTANCE;
        ScopeDefinition registerScope = module.getRootScope();
        Options registerOptions = module.makeOptions(false, false);
        BeanDefinition registerBean = new BeanDefinition<>(registerScope, Reflection.getOrCreateKotlinClass(RegisterViewModel.class), null,
                registerViewModelDefinition, kind, secondaryTypes, registerOptions, new Properties(), new Callbacks<>());
        registerScope.save(registerBean, false);
        ModuleExtKt.setIsViewModel(registerBean);
        // LogoutViewModel shares the Factory kind, so no state carries over between instances.
        LogoutViewModelDefinition logoutViewModelDefinition = LogoutViewModelDefinition.INSTANCE;
        ScopeDefinition logoutScope = module.getRootScope();
        Options logoutOptions = module.makeOptions(false, false);
        BeanDefinition logoutBean = new BeanDefinition<>(logoutScope, Reflection.getOrCreateKotlinClass(LogoutViewModel.class), null, logoutViewModelDefinition,
                kind, secondaryTypes, logoutOptions, new Properties(), new Callbacks<>());
        logoutScope.save(logoutBean, false);
        ModuleExtKt.setIsViewModel(logoutBean);
        // LoanViewModel, found by its own class only.
        LoanViewModelDefinition loanViewModelDefinition = LoanViewModelDefinition.INSTANCE;
        ScopeDefinition loanScope = module.getRootScope();
        Options loanOptions = module.makeOptions(false, false);
        BeanDefinition loanBean = new BeanDefinition<>(loanScope, Reflection.getOrCreateKotlinClass(LoanViewModel.class), null, loanViewModelDefinition, kind,
                secondaryTypes, loanOptions, new Properties(), new Callbacks<>());
        loanScope.save(loanBean, false);
        ModuleExtKt.setIsViewModel(loanBean);
        // TakeIDViewModel: the class key uses the type's own spelling.
        TakeIDViewModelDefinition takeIDViewModelDefinition = TakeIDViewModelDefinition.INSTANCE;
        ScopeDefinition takeIdScope = module.getRootScope();
        Options takeIdOptions = module.makeOptions(false, false);
        BeanDefinition takeIdBean = new BeanDefinition<>(takeIdScope, Reflection.getOrCreateKotlinClass(TakeIDViewModel.class), null, takeIDViewModelDefinition,
                kind, secondaryTypes, takeIdOptions, new Properties(), new Callbacks<>());
        takeIdScope.save(takeIdBean, false);
        ModuleExtKt.setIsViewModel(takeIdBean);
        // BankFormViewModel, registered in the same root scope as the rest.
        BankFormViewModelDefinition bankFormViewModelDefinition = BankFormViewModelDefinition.INSTANCE;
        ScopeDefinition bankFormScope = module.getRootScope();
        Options bankFormOptions = module.makeOptions(false, false);
        BeanDefinition bankFormBean = new BeanDefinition<>(bankFormScope, Reflection.getOrCreateKotlinClass(BankFormViewModel.class), null,
                bankFormViewModelDefinition, kind, secondaryTypes, bankFormOptions, new Properties(), new Callbacks<>());
        bankFormScope.save(bankFormBean, false);
        ModuleExtKt.setIsViewModel(bankFormBean);
        // PayViewModel, Factory like the others.
        PayViewModelDefinition payViewModelDefinition = PayViewModelDefinition.INSTANCE;
        ScopeDefinition payScope = module.getRootScope();
        Options payOptions = module.makeOptions(false, false);
        BeanDefinition payBean = new BeanDefinition<>(payScope, Reflection.getOrCreateKotlinClass(PayViewModel.class), null, payViewModelDefinition, kind,
                secondaryTypes, payOptions, new Properties(), new Callbacks<>());
        payScope.save(payBean, false);
        ModuleExtKt.setIsViewModel(payBean);
        // SelfieViewModel is the only one here whose definition also needs a Context; without one,
        // requesting it throws the error from SelfieViewModelDefinition.
        SelfieViewModelDefinition selfieViewModelDefinition = SelfieViewModelDefinition.INSTANCE;
        ScopeDefinition selfieScope = module.getRootScope();
        Options selfieOptions = module.makeOptions(false, false);
        BeanDefinition selfieBean = new BeanDefinition<>(selfieScope, Reflection.getOrCreateKotlinClass(SelfieViewModel.class), null,
                selfieViewModelDefinition, kind, secondaryTypes, selfieOptions, new Properties(), new Callbacks<>());
        // The bean is saved first and flagged second, in the same order as the other ten blocks.
        selfieScope.save(selfieBean, false);
        ModuleExtKt.setIsViewModel(selfieBean);
        // The module body returns Unit because Koin's module builder expects a Unit-returning
        // function.
        return Unit.INSTANCE;
    }
}
