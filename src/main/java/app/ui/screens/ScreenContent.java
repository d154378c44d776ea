package app.ui.screens;

import android.content.Context;
import android.location.Location;

import app.vault.ui.ContactRowContent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * The mesh screen's body under its top bar, as one list: the mesh status card, the mesh settings card (mesh mode,
 * sharing the position, the ATAK bridge), the VPN and location warnings, a location-permission prompt, the devices in range (ContactRowContent rows), connecting a device by its address, the
 * team's positions on the radar with one row each, and the RTK section.
 */
public final class ScreenContent implements Function3<Object, Object, Object, Object> {
    public final U.U_2 settingsState;
    public final U.U_2 localAddressesState;
    public final U.U_2 wifiAwareState;
    public final U.U_2 peersState;
    public final U.U_2 contactsState;
    public final U.U_2 lastLocationState;
    public final U.U_2 stationCacheState;
    public final U.U_2 vpnActive;
    public final U.U_2 locationEnabled;
    public final U.Z_2 now;
    public final Context context;
    public final d.g locationPermissions;
    public final d.g wifiPermission;
    public final e3.SettingsStore settingsStore;
    public final Function1 onOpenChat;
    public final kotlinx.coroutines.CoroutineScope scope;

    public ScreenContent(U.U_2 settingsState, U.U_2 localAddressesState, U.U_2 wifiAwareState, U.U_2 peersState,
            U.U_2 contactsState, U.U_2 lastLocationState, U.U_2 stationCacheState, U.U_2 vpnActive,
            U.U_2 locationEnabled, U.Z_2 now, Context context, d.g locationPermissions, d.g wifiPermission,
            e3.SettingsStore settingsStore, Function1 onOpenChat, kotlinx.coroutines.CoroutineScope scope) {
        this.settingsState = settingsState;
        this.localAddressesState = localAddressesState;
        this.wifiAwareState = wifiAwareState;
        this.peersState = peersState;
        this.contactsState = contactsState;
        this.lastLocationState = lastLocationState;
        this.stationCacheState = stationCacheState;
        this.vpnActive = vpnActive;
        this.locationEnabled = locationEnabled;
        this.now = now;
        this.context = context;
        this.locationPermissions = locationPermissions;
        this.wifiPermission = wifiPermission;
        this.settingsStore = settingsStore;
        this.onOpenChat = onOpenChat;
        this.scope = scope;
    }

    private static U.U_2 remembered(U.o_2 composer, int key, Object initial) {
        composer.U(key);
        Object state = composer.L();
        if (state == U.k.a) {
            state = U.p_2.K(initial, U.O.e);
            composer.g0(state);
        }
        composer.r(false);
        return (U.U_2) state;
    }

    private static Object text(String text) {
        return (Function3<Object, Object, Object, Object>) (item, composer, changed) -> {
            S.i4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        };
    }

    private static Object card(int key, Object content) {
        return (Function3<Object, Object, Object, Object>) (item, composer, changed) -> {
            NtripScreens.sectionCard(new c0.a(key, content, true), (U.o_2) composer, 6);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public Object invoke(Object padding, Object composerObj, Object changed) {
        U.o_2 composer = (U.o_2) composerObj;
        U.U_2 address = remembered(composer, -1551236904, "");
        U.U_2 connectStatus = remembered(composer, -1551236905, null);
        List peers = (List) peersState.getValue();
        List<app.mesh.MemberPosition> positions = new ArrayList<>(((Map<String, app.mesh.MemberPosition>) stationCacheState.getValue()).values());
        Location own = (Location) lastLocationState.getValue();
        Double latitude = own != null ? own.getLatitude() : null;
        Double longitude = own != null ? own.getLongitude() : null;
        long nowMillis = now.e();
        boolean locationGranted = context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0
                || context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0;
        composer.U(-1551236917);
        Object meshViewModel = composer.L();
        if (meshViewModel == U.k.a) {
            meshViewModel = new mesh.MeshViewModel(context, settingsStore);
            composer.g0(meshViewModel);
        }
        composer.r(false);
        mesh.MeshViewModel viewModel = (mesh.MeshViewModel) meshViewModel;
        app.settings.Settings settings = (app.settings.Settings) settingsState.getValue();
        U.U_2 meshState = U.p_2.K(new mesh.MeshState(settings.meshEnabled, settings.shareLocation, settings.cotBroadcast), U.O.e);
        Function1<Object, Object> items = list -> {
            B.h_2 scope = (B.h_2) list;
            B.h_2.G(scope, card(-1551236910, new app.actions.ScreenContent(settingsState, localAddressesState, wifiAwareState, wifiPermission, context)));
            B.h_2.G(scope, card(-1551236917, new RtkSettingsContent(viewModel, context, locationPermissions, meshState, 5)));
            if ((Boolean) vpnActive.getValue()) {
                B.h_2.G(scope, card(-1551236911, ScreenContentSlot.VPN_WARNING));
            }
            if (!(Boolean) locationEnabled.getValue()) {
                B.h_2.G(scope, card(-1551236912, ScreenContentSlot.LOCATION_WARNING));
            }
            if (!locationGranted) {
                Function0<Object> ask = () -> {
                    locationPermissions.launch(new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                    return kotlin.Unit.INSTANCE;
                };
                B.h_2.G(scope, (Function3<Object, Object, Object, Object>) (item, c, ch) -> {
                    S.P0_2.o(ask, null, true, null, null, null, null, null, null, new c0.a(-1551236913,
                            text(Y2.UiStrings.tr("Share my position")), true), c, 0, 510);
                    return kotlin.Unit.INSTANCE;
                });
            }
            B.h_2.G(scope, (Function3<Object, Object, Object, Object>) (item, c, ch) -> {
                NtripScreens.sectionTitle(Y2.UiStrings.tr("Devices in range ({0})", String.valueOf(peers.size())), (U.o_2) c, 0);
                return kotlin.Unit.INSTANCE;
            });
            if (peers.isEmpty()) {
                B.h_2.G(scope, text(Y2.UiStrings.tr("Searching... Other PliusC3 devices with mesh mode on, on this network, appear here.")));
            }
            scope.H(peers.size(), null, null, new ContactRowContent(peers, now, contactsState, onOpenChat, this.scope));
            B.h_2.G(scope, card(-1551236914, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                S.i4_2.b(Y2.UiStrings.tr("Radio does not pass discovery? Connect to a device by its IP address."), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                Function1<Object, Object> onAddress = value -> {
                    address.setValue(value);
                    return kotlin.Unit.INSTANCE;
                };
                S.j2_2.a(address.getValue(), onAddress, null, true, false, null, ScreenContentSlot.ADDRESS, ScreenContentSlot.IP_ADDRESS,
                        null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, c, 0, 0, 0, 0);
                Function0<Object> connect = () -> {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceConnectContinuation((String) address.getValue(), connectStatus, null));
                    return kotlin.Unit.INSTANCE;
                };
                S.P0_2.a(connect, null, true, null, null, null, null, null, null, new c0.a(-1551236915,
                        text(Y2.UiStrings.tr("Connect")), true), c, 0, 510);
                if (connectStatus.getValue() != null) {
                    S.i4_2.b((String) connectStatus.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }));
            B.h_2.G(scope, (Function3<Object, Object, Object, Object>) (item, c, ch) -> {
                NtripScreens.sectionTitle(Y2.UiStrings.tr("Team"), (U.o_2) c, 0);
                NtripScreens.radar(latitude, longitude, positions, nowMillis, (U.o_2) c, 0);
                return kotlin.Unit.INSTANCE;
            });
            scope.H(positions.size(), null, null, (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (item, index, c, ch) -> {
                app.mesh.MemberPosition position = positions.get((Integer) index);
                long secondsAgo = Math.max(0L, (nowMillis - position.timestamp) / 1000);
                NtripScreens.sectionCard(new c0.a(-1551236916, new LocationInfoContent(nowMillis - position.timestamp > 300000L,
                        position, secondsAgo, lastLocationState), true), (U.o_2) c, 6);
                return kotlin.Unit.INSTANCE;
            });
            B.h_2.G(scope, (Function3<Object, Object, Object, Object>) (item, c, ch) -> {
                NtripScreens.sectionTitle(Y2.UiStrings.tr("RTK corrections"), (U.o_2) c, 0);
                NtripScreens.rtkSection((List) localAddressesState.getValue(), (U.o_2) c, 0);
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        };
        p2.y_2.a(androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.a.h(g0.m_2.a, padding), 16),
                null, null, false, A.j_2.g(10), null, null, true, items, composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
