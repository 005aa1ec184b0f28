package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;

/**
 * Stand-in for Firebase Realtime Database (not served by the registry): one in-memory JSON tree per
 * FirebaseApp, held for the life of the process. A write replaces the value at its path and reaches
 * every listener whose location it touches, on the main thread as the service delivers them: value
 * events when a listened view changes, child events for each child added, changed, moved or removed.
 * Nothing is sent anywhere; there is no server and no security rule, so listeners are never
 * cancelled.
 */
public class FirebaseDatabase {

    private static final Map<FirebaseApp, FirebaseDatabase> instances = new WeakHashMap<>();

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final List<Query.Registration> registrations = new ArrayList<>();
    /** The whole tree: nested sorted maps with Long, Double, String and Boolean leaves; null when empty. */
    private Object root;

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        synchronized (instances) {
            FirebaseDatabase database = instances.get(app);
            if (database == null) {
                database = new FirebaseDatabase();
                instances.put(app, database);
            }
            return database;
        }
    }

    public void setPersistenceEnabled(boolean isEnabled) {
        // The tree is kept in memory for the life of the process, whichever is chosen. The service
        // refuses the call once the instance is in use; the stand-in doesn't, since a test process
        // starts the app many times over the same FirebaseApp and so the same database.
    }

    public synchronized DatabaseReference getReference(String path) {
        return new DatabaseReference(this, Path.parse(path));
    }

    synchronized Object read(String[] path) {
        return Path.get(root, path);
    }

    /** Replaces the value at path (null deletes it) and tells the listeners whose views changed. */
    void write(String[] path, Object value) {
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            Object before = root;
            root = Path.set(root, path, 0, value);
            for (Query.Registration registration : registrations) {
                if (Path.related(registration.query.path, path)) {
                    registration.collectChanges(before, root, events);
                }
            }
        }
        deliver(events);
    }

    void add(Query.Registration registration) {
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            registrations.add(registration);
            registration.collectChanges(null, root, events);
        }
        deliver(events);
    }

    synchronized void remove(Query query, Object listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Query.Registration registration = registrations.get(i);
            if (registration.listener == listener && query.covers(registration.query)) {
                registration.active = false;
                registrations.remove(i);
            }
        }
    }

    private void deliver(List<Runnable> events) {
        for (Runnable event : events) {
            mainThread.post(event);
        }
    }

    /** Paths as key arrays, and the copy-on-write edits of the tree (a snapshot's value never changes). */
    static final class Path {
        static String[] parse(String path) {
            List<String> keys = new ArrayList<>();
            for (String key : path.split("/")) {
                if (!key.isEmpty()) {
                    keys.add(key);
                }
            }
            return keys.toArray(new String[0]);
        }

        static String[] child(String[] path, String childPath) {
            String[] more = parse(childPath);
            String[] joined = new String[path.length + more.length];
            System.arraycopy(path, 0, joined, 0, path.length);
            System.arraycopy(more, 0, joined, path.length, more.length);
            return joined;
        }

        static Object get(Object node, String[] path) {
            for (String key : path) {
                if (!(node instanceof Map)) {
                    return null;
                }
                node = ((Map<?, ?>) node).get(key);
            }
            return node;
        }

        static Object set(Object node, String[] path, int index, Object value) {
            if (index == path.length) {
                return value;
            }
            TreeMap<String, Object> copy = newNode();
            if (node instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                    copy.put((String) entry.getKey(), entry.getValue());
                }
            }
            Object child = set(copy.get(path[index]), path, index + 1, value);
            if (child == null) {
                copy.remove(path[index]);
            } else {
                copy.put(path[index], child);
            }
            return copy.isEmpty() ? null : copy;
        }

        /** One path lies inside the other, so a write at either changes what the other holds. */
        static boolean related(String[] a, String[] b) {
            int common = Math.min(a.length, b.length);
            for (int i = 0; i < common; i++) {
                if (!a[i].equals(b[i])) {
                    return false;
                }
            }
            return true;
        }

        /** A node's children, in the service's key order: integer keys by value, then the others. */
        static TreeMap<String, Object> newNode() {
            return new TreeMap<>(Path::compareKeys);
        }

        static int compareKeys(String a, String b) {
            Integer x = asInt(a);
            Integer y = asInt(b);
            if (x != null && y != null) {
                return x.equals(y) ? a.compareTo(b) : Integer.compare(x, y);
            }
            if (x != null) {
                return -1;
            }
            if (y != null) {
                return 1;
            }
            return a.compareTo(b);
        }

        private static Integer asInt(String key) {
            try {
                return Integer.valueOf(key);
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }
}
