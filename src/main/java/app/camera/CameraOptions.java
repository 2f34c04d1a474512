/*
 * Holds a camera's capabilities as sets of supported values and numeric ranges, which are filled
 * in through the public fields. supports() tells whether one control value is usable. It picks
 * from the value's exact runtime class either every value that class offers or the matching
 * filled-in set.
 */
package app.camera;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import t.j.a.l.l;
import t.j.a.l.m;

public abstract class CameraOptions {
    /**
     * The capacities are only sizing hints. Every set starts empty and grows as values are added.
     */
    public Set<m> supportedMarkers = new HashSet<>(5);
    public Set<t.j.a.l.e> supportedFlags = new HashSet<>(2);
    public Set<t.j.a.l.f> supportedModes = new HashSet<>(4);
    public Set<t.j.a.l.h> supportedHdr = new HashSet<>(2);
    public Set<t.j.a.w.b> supportedPreviewSizes = new HashSet<>(15);
    public Set<t.j.a.w.b> supportedPictureSizes = new HashSet<>(5);
    public Set<t.j.a.w.a> supportedVideoSizes = new HashSet<>(4);
    public Set<t.j.a.w.a> supportedAspects = new HashSet<>(3);
    public Set<t.j.a.l.j> supportedFilters = new HashSet<>(2);
    public Set<Integer> supportedSensorOffsets = new HashSet<>(2);
    /**
     * These flags and the zoom and exposure bounds keep Java defaults of false and 0 until they
     * are assigned.
     */
    public boolean flagSupported;
    public boolean flagEnabled;
    public boolean flagOpen;
    public float minZoom;
    public float maxZoom;
    public float minExposure;
    public float maxExposure;

    /**
     * A null control throws NullPointerException from getClass(). Class.equals matches only the
     * exact class, so an instance of a subclass or of any unlisted type falls through to the empty
     * list and returns false.
     */
    public final boolean supports(t.j.a.l.c control) {
        Class<? extends t.j.a.l.c> type = control.getClass();
        Collection<?> allValues = Collections.emptyList();
         // Example: a value of type e counts only if it was added to supportedFlags. A value of
         // type l counts whenever it appears in l.values(), whatever the sets hold.
         if (type.equals(l.class)) {
            allValues = Arrays.asList(l.values());
        } else if (type.equals(t.j.a.l.a.class)) {
            allValues = Arrays.asList(t.j.a.l.a.values());
        } else if (type.equals(t.j.a.l.e.class)) {
            allValues = Collections.unmodifiableSet(supportedFlags);
        } else if (type.equals(t.j.a.l.f.class)) {
            allValues = Collections.unmodifiableSet(supportedModes);
        } else if (type.equals(t.j.a.l.g.class)) {
            allValues = Arrays.asList(t.j.a.l.g.values());
        } else if (type.equals(t.j.a.l.h.class)) {
            allValues = Collections.unmodifiableSet(supportedHdr);
        } else if (type.equals(t.j.a.l.i.class)) {
            allValues = Arrays.asList(t.j.a.l.i.values());
        } else if (type.equals(t.j.a.l.j.class)) {
            allValues = Collections.unmodifiableSet(supportedFilters);
        } else if (type.equals(t.j.a.l.b.class)) {
            allValues = Arrays.asList(t.j.a.l.b.values());
        } else if (type.equals(m.class)) {
            allValues = Collections.unmodifiableSet(supportedMarkers);
        } else if (type.equals(t.j.a.l.d.class)) {
            allValues = Arrays.asList(t.j.a.l.d.values());
        } else if (type.equals(t.j.a.l.k.class)) {
            allValues = Arrays.asList(t.j.a.l.k.values());
        }
        return allValues.contains(control);
    }
}
