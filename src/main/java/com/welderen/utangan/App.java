package com.welderen.utangan;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import q.a.d.a.e;
import q.a.d.a.i;

import app.di.AppModule;
import app.di.DatabaseModule;
import app.di.DefinitionsModule;
import app.di.NetworkModule;

import t.m.a.a;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.logger.AndroidLogger;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import org.koin.core.module.Module;

import z.a.a.b.a.d;

public final class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Formatting and text for this process use Indonesian as spoken in Indonesia, set before
        // any screen is built.
        a.f.a(this, new Locale("id", "ID"));
        e.c(this, "YOUR_ACCESS_KEY",
                "YOUR_SECRET_KEY",
                i.Indonesia);

        // Koin start-up block. The Android context is declared first, then the logger is replaced,
        // then modules are loaded and the context is created. Definitions registered later can
        // resolve the context only because of this order.
        final class AppDeclaration extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                KoinApplication koinApp = (KoinApplication) o;
                Intrinsics.e(koinApp, "$receiver");
                Context applicationContext = App.this.getApplicationContext();
                Intrinsics.d(applicationContext, "applicationContext");
                Intrinsics.f(koinApp, "$this$androidContext");
                Intrinsics.f(applicationContext, "androidContext");
                if (koinApp.a.b.e(Level.INFO))
                    koinApp.a.b.d("[init] declare Android Context");
                // The Application-typed definition is added only when the context really is an
                // Application. The plain Context definition below is always added.
                if ((applicationContext instanceof Application)) {
                    koinApp.a.b(t.l.a.a.S(t.l.a.a.X(false, false, new z.a.a.b.a.b(applicationContext), 3)));
                }
                koinApp.a.b(t.l.a.a.S(t.l.a.a.X(false, false, new d(applicationContext), 3)));
                Level level = Level.NONE;
                Intrinsics.f(koinApp, "$this$androidLogger");
                Intrinsics.f(level, "level");
                // From here on, every INFO check asks this NONE-level logger, not the one
                // consulted for the context message above.
                Koin koin = koinApp.a;
                AndroidLogger logger = new AndroidLogger(level);
                koin.b = logger;
                List list = w.o.e.j(new Module[]{AppModule.appModule,
                        DatabaseModule.module,
                        NetworkModule.module,
                        DefinitionsModule.module});
                Intrinsics.f(list, "modules");
                if (koinApp.a.b.e(Level.INFO)) {
                    // Timed load. The total reported is the sum of each definition's c size; sizes
                    // 3, 2 and 0 give "loaded 5 definitions".
                    double duration = t.l.a.a.U(new z.a.c.c(koinApp, list));
                    Collection<z.a.c.p.b> definitions = koinApp.a.a.a_4.values();
                    ArrayList arrayList = new ArrayList(t.l.a.a.n(definitions, 10));
                    Iterator<z.a.c.p.b> it = definitions.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        z.a.c.p.b next = it.next();
                        arrayList.add(Integer.valueOf(next.c.size()));
                    }
                    Intrinsics.e(arrayList, "$this$sum");
                    Iterator it2 = arrayList.iterator();
                    int sum = 0;
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        sum += ((Number) it2.next()).intValue();
                    }
                    koinApp.a.b.d("loaded " + sum + " definitions - " + duration + " ms");
                } else {
                    // Same modules loaded without timing, so both branches register identical
                    // definitions.
                    koinApp.a.b(list);
                }
                if (koinApp.a.b.e(Level.INFO)) {
                    double duration = t.l.a.a.U(new z.a.c.d(koinApp));
                    koinApp.a.b.d("create context - " + duration + " ms");
                } else {
                    // Untimed counterpart of the timed context creation above.
                    koinApp.a.a.a();
                }
                return Unit.INSTANCE;
            }

            public AppDeclaration() {
                super(1);
            }
        }
        // The declaration runs when this call is made, during Application.onCreate, before any
        // activity can request a dependency.
        q.a.e.a.b(null, new AppDeclaration(), 1);


    }

}
