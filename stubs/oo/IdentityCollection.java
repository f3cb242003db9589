package oo;

/**
 * Stands for the Parcel runtime's identity map ({@code org.parceler.IdentityCollection}, final in the
 * library, so it is held and handed on), under the member names its generated parcelables use: each
 * instance is written once, later by its identity, and read back as the same instance. The
 * generated parcelables of several versions call its members by several names, all kept here. The short
 * names are those of the renamed library: {@code a} containsKey, {@code b} get, {@code c} getKey,
 * {@code d} isReserved, {@code e} put(instance), {@code f} put(id, instance), {@code g} reserve.
 */
public class IdentityCollection {

    private final org.parceler.IdentityCollection identities = new org.parceler.IdentityCollection();

    public boolean containsKey(int id) {
        return identities.containsKey(id);
    }

    public boolean contains(int id) {
        return containsKey(id);
    }

    public boolean hasId(int id) {
        return containsKey(id);
    }

    public boolean isKnown(int id) {
        return containsKey(id);
    }

    public int reserve() {
        return identities.reserve();
    }

    public int reserveId() {
        return reserve();
    }

    public int nextId() {
        return reserve();
    }

    public boolean isReserved(int id) {
        return identities.isReserved(id);
    }

    public boolean isInProgress(int id) {
        return isReserved(id);
    }

    public boolean isLoop(int id) {
        return isReserved(id);
    }

    public void put(int id, Object instance) {
        identities.put(id, instance);
    }

    public int put(Object instance) {
        return identities.put(instance);
    }

    public int register(Object instance) {
        return put(instance);
    }

    public int add(Object instance) {
        return put(instance);
    }

    public int assignId(Object instance) {
        return put(instance);
    }

    public <T> T get(int id) {
        return identities.get(id);
    }

    public <T> T getObject(int id) {
        return get(id);
    }

    public <T> T getInstance(int id) {
        return get(id);
    }

    public int getKey(Object instance) {
        return identities.getKey(instance);
    }

    public int getId(Object instance) {
        return getKey(instance);
    }

    public int idOf(Object instance) {
        return getKey(instance);
    }

    public boolean a(int id) {
        return containsKey(id);
    }

    public <T> T b(int id) {
        return get(id);
    }

    public int c(Object instance) {
        return getKey(instance);
    }

    public boolean d(int id) {
        return isReserved(id);
    }

    public int e(Object instance) {
        return put(instance);
    }

    public void f(int id, Object instance) {
        put(id, instance);
    }

    public int g() {
        return reserve();
    }
}
