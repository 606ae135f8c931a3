/*
 * Reads and writes fields by name through reflection, where owner is either a Class, for a static
 * field, or an instance. Lookup uses getDeclaredField on that exact class, so inherited fields are
 * not found, and every failure is rethrown as IllegalArgumentException carrying the field name.
 */
package game.actor;

import java.lang.reflect.Field;

// Test helper: reads and writes the private fields that a test checks, by name.
public final class Fields {
    private static Field field(final Object owner, final String name) throws Exception {
        Class type = owner instanceof Class ? (Class) owner : owner.getClass();
        final Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    public static Object get(final Object owner, final String name) {
        try {
            return field(owner, name).get(owner instanceof Class ? null : owner);
        } catch (Exception e) {
            throw new IllegalArgumentException(name, e);
        }
    }

    public static int num(final Object owner, final String name) {
        // Any Number is narrowed to int, and a null value throws NullPointerException.
        return ((Number) get(owner, name)).intValue();
    }

    public static void set(final Object owner, final String name, final Object value) {
        try {
            field(owner, name).set(owner instanceof Class ? null : owner, value);
        } catch (Exception e) {
            throw new IllegalArgumentException(name, e);
        }
    }
}
