/*
 * On application creation, initialises the liveness SDK for the Indonesia market and then starts
 * Koin. The declaration passed to startKoin binds the application context, installs an Android
 * logger at Level.NONE, loads four modules and creates the root scope, in that order. Each of the
 * two steps has an INFO-level branch that times it and logs the result. Under Koin's level
 * ordering, NONE is not at INFO, so with the logger set here the plain branches run.
 */
package com.welderen.utangan;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import ai.advance.liveness.lib.GuardianLivenessDetectionSDK;
import ai.advance.liveness.lib.Market;

import app.di.AppModule;
import app.di.DatabaseModule;
import app.di.DefinitionsModule;
import app.di.NetworkModule;

import t.m.a.a;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.logger.AndroidLogger;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import org.koin.core.module.Module;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.ContextFunctionsKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.ScopeDefinition;
import org.koin.core.time.MeasureKt;

public final class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        a.f.a(this, new Locale("id", "ID"));
        // Called before startKoin, so the SDK is initialised before any module is loaded.
        GuardianLivenessDetectionSDK.init(this, "YOUR_ACCESS_KEY",
                "YOUR_SECRET_KEY",
                Market.Indonesia);

        // A Kotlin function of one argument, which super(1) declares as its arity; startKoin calls
        // it with the KoinApplication being configured.
        final class AppDeclaration extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                KoinApplication koinApp = (KoinApplication) o;
                Intrinsics.checkNotNullParameter(koinApp, "$receiver");
                // Koin is bound to the application context, fetched and null-checked first.
                Context applicationContext = App.this.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                Intrinsics.checkParameterIsNotNull(koinApp, "$this$androidContext");
                Intrinsics.checkParameterIsNotNull(applicationContext, "androidContext");
                KoinExtKt.androidContext(koinApp, applicationContext);
                // Replaces Koin's logger, which also decides which of the branches below run.
                Level level = Level.NONE;
                Intrinsics.checkParameterIsNotNull(koinApp, "$this$androidLogger");
                Intrinsics.checkParameterIsNotNull(level, "level");
                Koin koin = koinApp.getKoin();
                AndroidLogger logger = new AndroidLogger(level);
                koin.set_logger(logger);
                // All four modules are loaded together in one call.
                List list = CollectionsKt.listOf(new Module[]{AppModule.appModule,
                        DatabaseModule.module,
                        NetworkModule.module,
                        DefinitionsModule.module});
                Intrinsics.checkParameterIsNotNull(list, "modules");
                if (koin.get_logger().isAt(Level.INFO)) {
                    // Loading is wrapped in a timer so the duration can appear in the log line.
                    double duration = MeasureKt.measureDuration(() -> {
                        koin.loadModules(list);
                        return Unit.INSTANCE;
                    });
                    // Counts definitions in each scope definition and sums them; scopes holding 3
                    // and 5 definitions log "loaded 8 definitions". collectionSizeOrDefault only
                    // sizes the list, using the collection's size.
                    Collection<ScopeDefinition> definitions = koin.get_scopeRegistry().getScopeDefinitions().values();
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(definitions, 10));
                    Iterator<ScopeDefinition> it = definitions.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        ScopeDefinition next = it.next();
                        arrayList.add(Integer.valueOf(next.getDefinitions().size()));
                    }
                    Intrinsics.checkNotNullParameter(arrayList, "$this$sum");
                    Iterator it2 = arrayList.iterator();
                    int sum = 0;
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        sum += ((Number) it2.next()).intValue();
                    }
                    koin.get_logger().info("loaded " + sum + " definitions - " + duration + " ms");
                } else {
                    koin.loadModules(list);
                }
                // The root scope is created only after the modules are loaded, with the same timed
                // and plain branches as loading.
                if (koin.get_logger().isAt(Level.INFO)) {
                    double duration = MeasureKt.measureDuration(() -> {
                        koin.createRootScope();
                        return Unit.INSTANCE;
                    });
                    koin.get_logger().info("create context - " + duration + " ms");
                } else {
                    koin.createRootScope();
                }
                return Unit.INSTANCE;
            }

            public AppDeclaration() {
                super(1);
            }
        }
        // The declaration runs inside this call, so everything above is set up before startKoin
        // returns.
        ContextFunctionsKt.startKoin(new GlobalContext(), new AppDeclaration());


    }

}
