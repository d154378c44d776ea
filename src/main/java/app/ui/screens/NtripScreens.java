/*
 * Composable screen pieces that show mesh, contact and RTK source state. mainScreen remembers one
 * SettingsStore, two permission launchers, a start time and two Boolean states, turns the mesh and
 * contact flows into states, and hands all of it to ScreenContent. rtkSection seeds a source
 * config from SharedPreferences and renders two sectionCard blocks. radar derives a display range
 * from member distances. switchRow and sectionTitle lay out single rows. Every composable starts a
 * group with V, builds a dirty mask from changed, either runs its body or calls P(), then
 * registers a restart lambda that carries its original arguments.
 */
package app.ui.screens;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public abstract class NtripScreens {

    public static final long primaryColor = m0.C_2.c(4282244228L);

    public static final int defaultIndex = 0;

    public static final long warningColor = m0.C_2.c(4294950984L);

    public static final long surfaceColor = m0.C_2.c(4283417591L);

    /**
     * Lays out content in a single column with spacing 6 and a shared background and padding. It
     * is used as the frame for both RTK blocks.
     */
    public static final void sectionCard(c0.a content, U.o_2 composer, int changed) {
        int dirty;
        composer.V(1846928395);
        // When the caller left the two-bit field for content open (changed & 6 == 0),
        // composer.h(content) fills it: 4 if it reports a difference, 2 if not. For example,
        // changed 0 with h false gives dirty 2.
        if ((changed & 6) == 0) {
            dirty = (composer.h(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // dirty & 3 equals 2 only when content is marked unchanged and bit 1 is clear. Then, if
        // D() is true, P() replaces the body. Dirty 2 or 6 can skip; dirty 4 always runs.
        if ((dirty & 3) != 2 || !composer.D()) {
            g0.p_2 modifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(U1.A_2.L(androidx.compose.foundation.layout.c_2.d(g0.m_2.a, 1.0f), H.e_2.a(16)), m0.r_2.c(0.06f, m0.r_2.d), m0.C_2.a_2), 14);
            A.g arrangement = A.j_2.g(6);
            composer.U(-483455358);
            z0.F_2 measurePolicy = A.z_2.a(arrangement, g0.b_2.n, composer);
            composer.U(-1323940314);
            int compositeKeyHash = composer.P;
            U.e0_2 localMap = composer.n();
            B0.j_2.i.getClass();
            B0.n_2 nodeFactory = B0.i_2.b;
            c0.a skippableUpdate = z0.T_2.i(modifier);
            composer.X();
            // O_2 decides between creating a new node with nodeFactory and calling j0(). The
            // measure policy and local map are stored by S afterwards in both cases.
            if (composer.O_2) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            U.p_2.S(composer, B0.i_2.f, measurePolicy);
            U.p_2.S(composer, B0.i_2.e, localMap);
            B0.h_2 setCompositeKeyHash = B0.i_2.i;
            // The key hash is written only on the creating path or when the stored value differs
            // from compositeKeyHash.
            if (composer.O_2 || !Intrinsics.areEqual(composer.L(), Integer.valueOf(compositeKeyHash))) {
                q2.q_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            q2.q_2.p(0, skippableUpdate, new U.v0_2(composer), composer, 2058660585);
            // Content receives only dirty & 14, the bits that describe its own parameter.
            content.invoke(composer, Integer.valueOf(dirty & 14));
            composer.r(false);
            composer.r(true);
            composer.r(false);
            composer.r(false);
        } else {
            composer.P();
        }
        // The restart lambda stores the original changed rather than dirty, so a rerun recomputes
        // the mask from scratch.
        U.j0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ContentRestartLambda(content, changed, 1);
        }
    }

    /**
     * dirty packs onBack into bits 4/2 and onOpenChat into bits 32/16. The body is skipped only
     * when both are marked unchanged (dirty & 19 == 18) and D() is true.
     */
    public static final void mainScreen(int changed, U.o_2 composer, Function0 onBack, Function1 onOpenChat) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onOpenChat, "onOpenChat");
        composer.V(-1171300722);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(onBack) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(onOpenChat) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.D()) {
            Context context = (Context) composer.k(C0.a0_2.b);
            // Coroutine scope bound to this composition
            Object scopeHolder = v.i_2.a(773894976, -492369756, composer);
            U.O empty = U.k.a;
            // The first pass builds a holder from U.p_2.y(composer). Its field a is the coroutine
            // scope later passed to ScreenContent.
            if (scopeHolder == empty) {
                scopeHolder = q2.q_2.e(U.p_2.y(composer), composer);
            }
            composer.r(false);
            kotlinx.coroutines.CoroutineScope coroutineScope = ((U.w_2) scopeHolder).a;
            Object settingsStoreObj = a1.a.e(composer, false, 538786042);
            // The store is created once from context and stored with g0. Later passes reuse the
            // same instance, so the settings state and the second launcher's callback share one
            // store.
            if (settingsStoreObj == empty) {
                settingsStoreObj = new e3.SettingsStore(context);
                composer.g0(settingsStoreObj);
            }
            e3.SettingsStore settingsStore = (e3.SettingsStore) settingsStoreObj;
            composer.r(false);

            U.U_2 settingsState = U.p_2.v(settingsStore.settings, composer);
            U.U_2 peersState = U.p_2.v(app.mesh.MeshManager.peersFlow, composer);
            U.U_2 localAddressesState = U.p_2.v(app.mesh.MeshManager.localAddressesFlow, composer);
            U.U_2 wifiAwareState = U.p_2.v(app.mesh.WifiAwareController.status, composer);
            N1.D_2 permissionsContract = new N1.D_2(false, 6);
            composer.U(538802019);
            // The callback is rebuilt when settingsState or context reports a change, or when the
            // slot is still empty. Otherwise the stored lambda is kept.
            boolean permissionCallbackInvalid = composer.f(settingsState) | composer.h(context);
            Object permissionCallback = composer.L();
            if (permissionCallbackInvalid || permissionCallback == empty) {
                permissionCallback = new app.actions.ScreenActionLambda(context, 20, settingsState);
                composer.g0(permissionCallback);
            }
            composer.r(false);
            // connection feeds two places: PermissionLaunchEffect and ScreenContent.
            d.g connection = V.q_2.S(permissionsContract, (kotlin.jvm.functions.Function1) permissionCallback, composer, 0);
            Boolean featureEnabled = ((e3.Settings) settingsState.getValue()).featureEnabled;
            composer.U(538817014);
            // The effect object is recreated when settingsState, context or connection changes.
            // U.p_2.d is keyed on featureEnabled, so a new value of that setting gives a new key.
            boolean effectInvalid = composer.f(settingsState) | composer.h(context) | composer.h(connection);
            Object permissionEffect = composer.L();
            if (effectInvalid || permissionEffect == empty) {
                permissionEffect = new PermissionLaunchEffect(connection, settingsState, context, null);
                composer.g0(permissionEffect);
            }
            composer.r(false);
            U.p_2.d(composer, (Function2) permissionEffect, featureEnabled);
            U.U_2 stationCacheState = U.p_2.v(app.mesh.CotBroadcaster.stationCacheView, composer);
            U.U_2 lastLocationState = U.p_2.v(app.mesh.CotBroadcaster.lastLocationView, composer);
            composer.U(538824637);
            Object contactsFlowObj = composer.L();
            // The same empty list serves as the failure fallback and as the initial value of
            // contactsState.
            java.util.List emptyList = CollectionsKt.emptyList();
            if (contactsFlowObj == empty) {
                Object result;
                // Reading contactRepository inside try turns an unset repository, which throws,
                // into a failure result instead of an exception during this pass.
                try {
                    app.contacts.ContactRepository repository = app.actions.AppComponents.contactRepository;
                    if (repository == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contactRepository");
                        throw null;
                    }
                    kotlinx.coroutines.flow.StateFlow contacts = repository.contacts;
                    result = contacts;
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                // On failure, fall back to a flow built from the empty list
                contactsFlowObj = (kotlinx.coroutines.flow.Flow) (S4.g.a(result) != null ? kotlinx.coroutines.flow.FlowKt.flowOf(emptyList) : result);
                composer.g0(contactsFlowObj);
            }
            kotlinx.coroutines.flow.Flow contactsFlow = (kotlinx.coroutines.flow.Flow) contactsFlowObj;
            composer.r(false);
            // emptyList is passed as the starting value, so contactsState has a list before
            // contactsFlow delivers one.
            U.U_2 contactsState = U.p_2.u(contactsFlow, emptyList, null, composer, 2);
            composer.U(538845869);
            Object startTimeObj = composer.L();
            // The time is taken only while the slot is empty. Every later pass keeps that first
            // timestamp, which both the polling effect and ScreenContent read.
            if (startTimeObj == empty) {
                long currentTimeMillis = System.currentTimeMillis();
                int ignored = U.b_2.b;
                startTimeObj = new U.Z_2(currentTimeMillis);
                composer.g0(startTimeObj);
            }
            U.Z_2 startTime = (U.Z_2) startTimeObj;
            Object booleanStateObj = a1.a.e(composer, false, 538848436);
            U.O structuralPolicy = U.O.e;
            if (booleanStateObj == empty) {
                // Starts false; the second state below starts true. Both are handed to the polling
                // continuation and to ScreenContent.
                booleanStateObj = U.p_2.K(Boolean.FALSE, structuralPolicy);
                composer.g0(booleanStateObj);
            }
            U.U_2 booleanState = (U.U_2) booleanStateObj;
            Object booleanStateObj2 = a1.a.e(composer, false, 538850259);
            if (booleanStateObj2 == empty) {
                booleanStateObj2 = U.p_2.K(Boolean.TRUE, structuralPolicy);
                composer.g0(booleanStateObj2);
            }
            U.U_2 booleanState2 = (U.U_2) booleanStateObj2;
            composer.r(false);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            composer.U(538852563);
            // The polling object is rebuilt only when context changes. U.p_2.d gets the constant
            // Unit key.
            boolean pollingInvalid = composer.h(context);
            Object pollingEffect = composer.L();
            if (pollingInvalid || pollingEffect == empty) {
                pollingEffect = new NetworkStatusPollingContinuation(startTime, context, booleanState, booleanState2, null);
                composer.g0(pollingEffect);
            }
            composer.r(false);
            U.p_2.d(composer, (Function2) pollingEffect, unit);
            N1.D_2 secondContract = new N1.D_2(5);
            composer.U(538870262);
            boolean secondCallbackInvalid = composer.h(settingsStore) | composer.h(context);
            Object secondCallback = composer.L();
            // The second callback captures settingsStore and context and is rebuilt when either
            // one reports a change.
            if (secondCallbackInvalid || secondCallback == empty) {
                secondCallback = new app.actions.ScreenActionLambda(settingsStore, 21, context);
                composer.g0(secondCallback);
            }
            composer.r(false);
            d.g connection2 = V.q_2.S(secondContract, (kotlin.jvm.functions.Function1) secondCallback, composer, 0);
            // The first lambda wraps onBack in CallbackContent. The second passes every state,
            // both launchers (connection2 and connection), the store, onOpenChat and
            // coroutineScope to ScreenContent.
            S.D2_2.b(null, c0.f_2.b(composer, 1335841098, new app.actions.CallbackContent(6, onBack)), null, null, null, 0, 0L, 0L, null, c0.f_2.b(composer, -534478561, new ScreenContent(settingsState, localAddressesState, wifiAwareState, peersState, contactsState, lastLocationState, stationCacheState, booleanState, booleanState2, startTime, context, connection2, connection, settingsStore, onOpenChat, coroutineScope)), composer, 805306416, 509);
        } else {
            composer.P();
        }
        U.j0_2 scope = composer.v();
        if (scope != null) {
            // The restart lambda keeps onBack, onOpenChat and the original changed value.
            scope.d = new CallbacksRestartLambda(onBack, onOpenChat, changed, 0);
        }
    }

    /**
     * list takes bits 4/2 of dirty. Three relay flows become states that both blocks read.
     */
    public static final void rtkSection(List list, U.o_2 composer, int changed) {
        int dirty;
        composer.V(-1304541882);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(list) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !composer.D()) {
            Context context = (Context) composer.k(C0.a0_2.b);
            U.U_2 sourcesState = U.p_2.v(app.mesh.NtripRelay.sourcesFlowAlias, composer);
            U.U_2 statusState = U.p_2.v(app.mesh.NtripRelay.statusFlowAlias, composer);
            U.U_2 rtkState = U.p_2.v(app.mesh.NtripRelay.rtkFlowAlias, composer);
            composer.U(-2053678930);
            Object configObj = composer.L();
            U.O empty = U.k.a;
            U.O structuralPolicy = U.O.e;
            // Preferences are read only while the slot is empty, and later passes reuse the stored
            // state. Missing keys fall back to type "ntrip", port 2101, gga true and empty
            // strings, and each string is null-checked, so SourceConfig never receives null.
            if (configObj == empty) {
                Intrinsics.checkNotNullParameter(context, "context");
                SharedPreferences sharedPreferences = context.getSharedPreferences("pliusc3_rtk", 0);
                String type = sharedPreferences.getString("type", "ntrip");
                String host = sharedPreferences.getString("host", "");
                int port = sharedPreferences.getInt("port", 2101);
                String mount = sharedPreferences.getString("mount", "");
                String user = sharedPreferences.getString("user", "");
                String pass = sharedPreferences.getString("pass", "");
                boolean sendGga = sharedPreferences.getBoolean("gga", true);
                configObj = U.p_2.K(new app.mesh.SourceConfig(type != null ? type : "ntrip", host != null ? host : "", port, mount != null ? mount : "", user != null ? user : "", pass != null ? pass : "", sendGga), structuralPolicy);
                composer.g0(configObj);
            }
            U.U_2 configState = (U.U_2) configObj;
            Object sourcingObj = a1.a.e(composer, false, -2053676383);
            // sourcingState copies statusState's sourcing value once, on first fill. Later status
            // changes do not reset it.
            if (sourcingObj == empty) {
                sourcingObj = U.p_2.K(((app.mesh.SourceStatus) statusState.getValue()).sourcing, structuralPolicy);
                composer.g0(sourcingObj);
            }
            U.U_2 sourcingState = (U.U_2) sourcingObj;
            composer.r(false);
            // The first block gets list with the three flow states. The second gets context,
            // status, sourcingState and configState.
            sectionCard(c0.f_2.b(composer, -1619430237, new RtkSettingsContent(list, sourcesState, statusState, rtkState, 6)), composer, 6);
            sectionCard(c0.f_2.b(composer, -156546790, new RtkSettingsContent(context, statusState, sourcingState, configState)), composer, 6);
        } else {
            composer.P();
        }
        U.j0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ListRestartLambda(list, changed, 0);
        }
    }

    /**
     * text is compared with f, setting bit 4 if changed and 2 if not. The body is skipped under
     * the same dirty & 3 == 2 rule as sectionCard.
     */
    public static final void sectionTitle(String text, U.o_2 composer, int changed) {
        int dirty;
        composer.V(669425058);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !composer.D()) {
            // The style is field i of the value read through S.l4_2.a.
            J0.y_2 titleStyle = ((S.k4_2) composer.k(S.l4_2.a)).i;
            S.i4_2.b(text, androidx.compose.foundation.layout.a.m(g0.m_2.a, 4, 6, 0.0f, 0.0f, 12), 0L, 0L, null, O0.k.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, (dirty & 14) | 196608, 0, 65500);
        } else {
            composer.P();
        }
        U.j0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new TextRestartLambda(text, changed, 1);
        }
    }

    /**
     * dirty packs latitude into 4/2, longitude into 32/16, points into 256/128 and timestamp into
     * 2048/1024. 1170 is all four marked unchanged, so only that case can skip.
     */
    public static final void radar(Double latitude, Double longitude, List points, long timestamp, U.o_2 composer, int changed) {
        int dirty;
        composer.V(-1668532089);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(latitude) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(longitude) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(points) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.e(timestamp) ? 2048 : 1024;
        }
        if ((dirty & 1171) != 1170 || !composer.D()) {
            double maxDistance;
            // maxDistance is the largest distance from the given position to any point. It is 0
            // when either coordinate is null or points is empty.
            if (latitude != null && longitude != null) {
                Iterator pointIterator = points.iterator();
                Double farthest;
                if (!pointIterator.hasNext()) {
                    farthest = null;
                } else {
                    app.mesh.MemberPosition first = (app.mesh.MemberPosition) pointIterator.next();
                    double distance = app.mesh.CotBroadcaster.distanceMeters(latitude, longitude, first.lat, first.lon);
                    while (pointIterator.hasNext()) {
                        app.mesh.MemberPosition position = (app.mesh.MemberPosition) pointIterator.next();
                        distance = Math.max(distance, app.mesh.CotBroadcaster.distanceMeters(latitude.doubleValue(), longitude.doubleValue(), position.lat, position.lon));
                    }
                    farthest = distance;
                }
                maxDistance = farthest != null ? farthest : 0.0d;
            } else {
                maxDistance = 0.0d;
            }
            // Smallest range step that fits the farthest point with a 15% margin
            Iterator stepIterator = CollectionsKt.listOf(new Double[]{Double.valueOf(100.0d), Double.valueOf(250.0d), Double.valueOf(500.0d), Double.valueOf(1000.0d), Double.valueOf(2000.0d), Double.valueOf(5000.0d), Double.valueOf(10000.0d), Double.valueOf(25000.0d), Double.valueOf(50000.0d), Double.valueOf(100000.0d)}).iterator();
            Object next;
            while (true) {
                if (!stepIterator.hasNext()) {
                    next = null;
                    break;
                } else {
                    next = stepIterator.next();
                    if (((Number) next).doubleValue() >= maxDistance * 1.15d) {
                        break;
                    }
                }
            }
            Double step = (Double) next;
            double range = step != null ? step.doubleValue() : maxDistance * 1.15d;
            if (range < 100.0d) {
                range = 100.0d;
            }

            g0.p_2 modifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.c_2.d(g0.m_2.a, 1.0f), 1.0f), 6);
            composer.U(1406088673);
            // F() yields the range remembered last pass. An equal Double counts as unchanged;
            // otherwise h0 stores the new range and forces a rebuild.
            Object previousRange = composer.F();
            boolean rangeChanged;
            if (previousRange instanceof Double && range == ((Number) previousRange).doubleValue()) {
                rangeChanged = false;
            } else {
                composer.h0(range);
                rangeChanged = true;
            }
            // latitude, longitude and timestamp are tested through their dirty bits. points is
            // tested with a fresh h() call, and range through rangeChanged.
            boolean invalid = (dirty & 14) == 4 | rangeChanged | (dirty & 112) == 32 | composer.h(points) | (dirty & 7168) == 2048;
            Object drawBlock = composer.L();
            if (invalid || drawBlock == U.k.a) {
                // The drawer captures range and the inputs. A stale drawer would draw with an old
                // range or old points.
                drawBlock = new RadarDrawer(range, latitude, longitude, points, timestamp);
                composer.g0(drawBlock);
            }
            composer.r(false);
            U1.s_2.c(modifier, (Function1) drawBlock, composer, 6);
        } else {
            composer.P();
        }
        U.j0_2 scope = composer.v();
        if (scope != null) {
            // The restart lambda receives the original changed value and the four inputs.
            scope.d = new k3.RadarRestartLambda(latitude, longitude, points, timestamp, changed);
        }
    }

    /**
     * Bit 8 of defaults means enabled was not supplied. Its dirty field is then fixed at 3072, and
     * the value is forced to true before use.
     */
    public static final void switchRow(String title, String subtitle, boolean checked, boolean enabled, Function1 onCheckedChange, U.o_2 composer, int changed, int defaults) {
        int dirty;
        composer.V(661000427);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(subtitle) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(checked) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(onCheckedChange) ? 16384 : 8192;
        }
        // 9362 is all five fields marked unchanged; only then can D() cause a skip.
        if ((dirty & 9363) != 9362 || !composer.D()) {
            if ((defaults & 8) != 0) {
                // This overrides whatever enabled value the caller passed whenever defaults bit 8
                // is set.
                enabled = true;
            }
            g0.f_2 verticalAlignment = g0.b_2.l;
            g0.p_2 rowModifier = androidx.compose.foundation.layout.a.k(g0.m_2.a, 0.0f, 4, 1);
            composer.U(693286680);
            // The row uses vertical alignment g0.b_2.l. nodeFactory and setCompositeKeyHash are
            // reused for the nested column below.
            z0.F_2 rowMeasurePolicy = A.j0_2.a(A.j_2.a_2, verticalAlignment, composer);
            composer.U(-1323940314);
            int rowKeyHash = composer.P;
            U.e0_2 rowLocalMap = composer.n();
            B0.j_2.i.getClass();
            B0.n_2 nodeFactory = B0.i_2.b;
            c0.a rowUpdate = z0.T_2.i(rowModifier);
            composer.X();
            if (composer.O_2) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            U.p_2.S(composer, B0.i_2.f, rowMeasurePolicy);
            U.p_2.S(composer, B0.i_2.e, rowLocalMap);
            B0.h_2 setCompositeKeyHash = B0.i_2.i;
            if (composer.O_2 || !Intrinsics.areEqual(composer.L(), Integer.valueOf(rowKeyHash))) {
                q2.q_2.o(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            q2.q_2.p(0, rowUpdate, new U.v0_2(composer), composer, 2058660585);
            g0.p_2 columnModifier = A.k0_2.a.a(true);
            composer.U(-483455358);
            z0.F_2 columnMeasurePolicy = A.z_2.a(A.j_2.c, g0.b_2.n, composer);
            composer.U(-1323940314);
            int columnKeyHash = composer.P;
            U.e0_2 columnLocalMap = composer.n();
            c0.a columnUpdate = z0.T_2.i(columnModifier);
            composer.X();
            if (composer.O_2) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            U.p_2.S(composer, B0.i_2.f, columnMeasurePolicy);
            U.p_2.S(composer, B0.i_2.e, columnLocalMap);
            if (composer.O_2 || !Intrinsics.areEqual(composer.L(), Integer.valueOf(columnKeyHash))) {
                q2.q_2.o(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            q2.q_2.p(0, columnUpdate, new U.v0_2(composer), composer, 2058660585);
            // The title colour switches between m0.r_2.h and m0.r_2.c on enabled.
            S.i4_2.b(title, null, enabled ? m0.r_2.h : m0.r_2.c, 0L, null, O0.k.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (dirty & 14) | 196608, 0, 131034);
            // (dirty >> 3) & 14 moves subtitle's bits 32/16 down to 4/2, its slot as the first
            // argument.
            S.i4_2.b(subtitle, null, m0.r_2.c(0.6f, m0.r_2.d), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((S.k4_2) composer.k(S.l4_2.a)).l, composer, ((dirty >> 3) & 14) | 384, 0, 65530);
            q2.q_2.r(composer, false, true, false, false);
            p2.y_2.b(composer, androidx.compose.foundation.layout.c_2.o(g0.m_2.a, 10));
            // The flags shift each parameter into its slot. checked moves from 256/128 to 4/2,
            // onCheckedChange from 16384/8192 to 32/16, and enabled from 2048/1024 to 16384/8192.
            S.x3_2.a(checked, onCheckedChange, null, null, enabled, null, null, composer, ((dirty >> 6) & 14) | (57344 & (dirty << 3)) | ((dirty >> 9) & 112), 108);
            q2.q_2.r(composer, false, true, false, false);
        } else {
            composer.P();
        }
        U.j0_2 scope = composer.v();
        if (scope != null) {
            // The restart lambda keeps the original changed and defaults, so a rerun applies the
            // enabled default again.
            scope.d = new SwitchRowRestartLambda(title, subtitle, checked, enabled, onCheckedChange, changed, defaults);
        }
    }

    /**
     * Under 1000 m the result is whole metres, e.g. 742.4 gives "742 m", and 999.6 rounds to "1000
     * m". Under 10000 m it uses two-decimal km, e.g. 2500 gives "2.50 km". Otherwise it uses one
     * decimal, e.g. 12340 gives "12.3 km". The decimal separator follows the default locale.
     */
    public static final String formatDistance(double distM) {
        return distM < 1000.0d ? String.format("%.0f m", Arrays.copyOf(new Object[]{Double.valueOf(distM)}, 1)) : distM < 10000.0d ? String.format("%.2f km", Arrays.copyOf(new Object[]{Double.valueOf(distM / 1000)}, 1)) : String.format("%.1f km", Arrays.copyOf(new Object[]{Double.valueOf(distM / 1000)}, 1));
    }
}
