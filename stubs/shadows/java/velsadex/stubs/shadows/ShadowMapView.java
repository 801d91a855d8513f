/*
 * Robolectric stand-in (test classpath only) for the map of Google Play services' MapView.
 * Robolectric has no Play services, so a real MapView never becomes ready: getMapAsync never calls
 * back, and CameraUpdateFactory / BitmapDescriptorFactory stay uninitialised ("CameraUpdateFactory
 * is not initialized"). This shadow answers getMapAsync at once with a GoogleMap whose delegate
 * (com.google.android.gms.maps.internal.IGoogleMapDelegate) is a java.lang.reflect.Proxy that takes
 * every call and draws nothing: void calls do nothing, calls that return an interface (the Circle,
 * Marker and Polyline delegates, IObjectWrapper, ...) get another such Proxy, other calls return
 * null, false or 0. Before the first answer it gives both factories the same kind of delegate, so
 * camera updates and marker icons can be built. Every other member of MapView runs as the library
 * wrote it. A test enables it with @Config(shadows = ShadowMapView.class).
 */
package velsadex.stubs.shadows;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/** Extends the shadow of MapView's nearest shadowed superclass (a FrameLayout is a ViewGroup). */
@Implements(value = MapView.class, isInAndroidSdk = false)
public class ShadowMapView extends ShadowViewGroup {

    private GoogleMap map;

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            initialise(CameraUpdateFactory.class);
            initialise(BitmapDescriptorFactory.class);
            map = new GoogleMap(drawNothing(IGoogleMapDelegate.class));
        }
        // This runs before getMapAsync returns, unlike the real MapView, which calls back later on
        // the main thread.
        callback.onMapReady(map);
    }

    /**
     * Calls the factory's public static setter of its delegate (the one-interface-argument void
     * method that MapsInitializer would call) with a draw-nothing delegate.
     */
    private static void initialise(Class<?> factory) {
        for (Method method : factory.getDeclaredMethods()) {
            Class<?>[] parameters = method.getParameterTypes();
            if (Modifier.isStatic(method.getModifiers()) && Modifier.isPublic(method.getModifiers())
                    && method.getReturnType() == void.class && parameters.length == 1 && parameters[0].isInterface()) {
                try {
                    method.invoke(null, drawNothing(parameters[0]));
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new IllegalStateException("cannot initialise " + factory.getName(), e);
                }
            }
        }
    }

    private static <T> T drawNothing(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, ShadowMapView::answer));
    }

    private static Object answer(Object proxy, Method method, Object[] args) {
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return "map stand-in " + proxy.getClass().getInterfaces()[0].getName();
            }
        }
        Class<?> type = method.getReturnType();
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == short.class) return (short) 0;
        if (type == byte.class) return (byte) 0;
        if (type == char.class) return (char) 0;
        if (type.isInterface()) return drawNothing(type);
        return null;
    }
}
