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

/**
 * Registers each screen's view model as a factory, so every request gets a fresh instance instead
 * of a shared one. Every definition here resolves AuthRepository, which NetworkModuleDefinitions
 * registers, so that module must be loaded as well.
 */
public final class DefinitionsModuleDefinitions extends w.t.b.k implements w.t.a.l {
    public static final DefinitionsModuleDefinitions INSTANCE = new DefinitionsModuleDefinitions();

    public DefinitionsModuleDefinitions() {
        super(1);
    }

    @Override
    public Object m(Object receiver) {
        z.a.c.l.a module = (z.a.c.l.a) receiver;
        w.t.b.j.e(module, "$receiver");
        NetworkStatsDefinition networkStatsDefinition = NetworkStatsDefinition.INSTANCE;
        z.a.c.p.b listScope = module.a;
        z.a.c.h.d listOptions = module.a(false, false);
        w.o.h secondaryTypes = w.o.h.e_3;
        z.a.c.h.c kind;
        // kind is set to Factory here and reused by every later registration, so changing it
        // changes all eleven view models at once. secondaryTypes is likewise one value shared by
        // all of them.
        z.a.c.h.a listBean = new z.a.c.h.a<>(listScope, w.t.b.o_2.a(ListViewModel.class), null, networkStatsDefinition,
                kind = z.a.c.h.c.Factory, secondaryTypes, listOptions, null, null, 384);
        // Each block keeps the same steps: take the definition instance, get options, build the
        // bean, register it in the module's scope, then pass it to t.l.a.a.c0. A new view model
        // should repeat all five.
        z.a.c.p.b.a(listScope, listBean, false, 2);
        t.l.a.a.c0(listBean);
        ApiStatsDefinition apiStatsDefinition = ApiStatsDefinition.INSTANCE;
        z.a.c.p.b otpScope = module.a;
        z.a.c.h.d otpOptions = module.a(false, false);
        z.a.c.h.a otpBean = new z.a.c.h.a<>(otpScope, w.t.b.o_2.a(OtpViewModel.class), null, apiStatsDefinition, kind,
                secondaryTypes, otpOptions, null, null, 384);
        z.a.c.p.b.a(otpScope, otpBean, false, 2);
        t.l.a.a.c0(otpBean);
        ApiChartDefinition apiChartDefinition = ApiChartDefinition.INSTANCE;
        z.a.c.p.b menuScope = module.a;
        z.a.c.h.d menuOptions = module.a(false, false);
        z.a.c.h.a menuBean = new z.a.c.h.a<>(menuScope, w.t.b.o_2.a(MenuViewModel.class), null, apiChartDefinition, kind,
                secondaryTypes, menuOptions, null, null, 384);
        z.a.c.p.b.a(menuScope, menuBean, false, 2);
        t.l.a.a.c0(menuBean);
        ApiHistoryDefinition apiHistoryDefinition = ApiHistoryDefinition.INSTANCE;
        z.a.c.p.b loginScope = module.a;
        z.a.c.h.d loginOptions = module.a(false, false);
        z.a.c.h.a loginBean = new z.a.c.h.a<>(loginScope, w.t.b.o_2.a(LoginViewModel.class), null, apiHistoryDefinition,
                kind, secondaryTypes, loginOptions, null, null, 384);
        z.a.c.p.b.a(loginScope, loginBean, false, 2);
        t.l.a.a.c0(loginBean);
        ApiSettingsDefinition apiSettingsDefinition = ApiSettingsDefinition.INSTANCE;
        z.a.c.p.b registerScope = module.a;
        z.a.c.h.d registerOptions = module.a(false, false);
        z.a.c.h.a registerBean = new z.a.c.h.a<>(registerScope, w.t.b.o_2.a(RegisterViewModel.class), null,
                apiSettingsDefinition, kind, secondaryTypes, registerOptions, null, null, 384);
        z.a.c.p.b.a(registerScope, registerBean, false, 2);
        t.l.a.a.c0(registerBean);
        ApiReportDefinition apiReportDefinition = ApiReportDefinition.INSTANCE;
        z.a.c.p.b logoutScope = module.a;
        z.a.c.h.d logoutOptions = module.a(false, false);
        z.a.c.h.a logoutBean = new z.a.c.h.a<>(logoutScope, w.t.b.o_2.a(LogoutViewModel.class), null, apiReportDefinition,
                kind, secondaryTypes, logoutOptions, null, null, 384);
        z.a.c.p.b.a(logoutScope, logoutBean, false, 2);
        t.l.a.a.c0(logoutBean);
        ApiProfileDefinition apiProfileDefinition = ApiProfileDefinition.INSTANCE;
        z.a.c.p.b loanScope = module.a;
        z.a.c.h.d loanOptions = module.a(false, false);
        z.a.c.h.a loanBean = new z.a.c.h.a<>(loanScope, w.t.b.o_2.a(LoanViewModel.class), null, apiProfileDefinition, kind,
                secondaryTypes, loanOptions, null, null, 384);
        z.a.c.p.b.a(loanScope, loanBean, false, 2);
        t.l.a.a.c0(loanBean);
        ApiCatalogDefinition apiCatalogDefinition = ApiCatalogDefinition.INSTANCE;
        z.a.c.p.b takeIdScope = module.a;
        z.a.c.h.d takeIdOptions = module.a(false, false);
        z.a.c.h.a takeIdBean = new z.a.c.h.a<>(takeIdScope, w.t.b.o_2.a(TakeIDViewModel.class), null, apiCatalogDefinition,
                kind, secondaryTypes, takeIdOptions, null, null, 384);
        z.a.c.p.b.a(takeIdScope, takeIdBean, false, 2);
        t.l.a.a.c0(takeIdBean);
        ApiCacheDefinition apiCacheDefinition = ApiCacheDefinition.INSTANCE;
        z.a.c.p.b bankFormScope = module.a;
        z.a.c.h.d bankFormOptions = module.a(false, false);
        z.a.c.h.a bankFormBean = new z.a.c.h.a<>(bankFormScope, w.t.b.o_2.a(BankFormViewModel.class), null,
                apiCacheDefinition, kind, secondaryTypes, bankFormOptions, null, null, 384);
        z.a.c.p.b.a(bankFormScope, bankFormBean, false, 2);
        t.l.a.a.c0(bankFormBean);
        ApiServiceDefinition apiServiceDefinition = ApiServiceDefinition.INSTANCE;
        z.a.c.p.b payScope = module.a;
        z.a.c.h.d payOptions = module.a(false, false);
        z.a.c.h.a payBean = new z.a.c.h.a<>(payScope, w.t.b.o_2.a(PayViewModel.class), null, apiServiceDefinition, kind,
                secondaryTypes, payOptions, null, null, 384);
        z.a.c.p.b.a(payScope, payBean, false, 2);
        t.l.a.a.c0(payBean);
        // SelfieViewModel is the only one here whose definition also needs a Context; without one,
        // requesting it throws the error from ContextServiceDefinition.
        ContextServiceDefinition contextServiceDefinition = ContextServiceDefinition.INSTANCE;
        z.a.c.p.b selfieScope = module.a;
        z.a.c.h.d selfieOptions = module.a(false, false);
        z.a.c.h.a selfieBean = new z.a.c.h.a<>(selfieScope, w.t.b.o_2.a(SelfieViewModel.class), null,
                contextServiceDefinition, kind, secondaryTypes, selfieOptions, null, null, 384);
        z.a.c.p.b.a(selfieScope, selfieBean, false, 2);
        t.l.a.a.c0(selfieBean);
        return w.m.a;
    }
}
