/*
 * Each builder call returns a new query that carries the earlier settings. A listener added here
 * is registered with FirebaseDatabase. Each write then runs Registration.collectChanges, which
 * compares this query's view of the tree before and after.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for a Realtime Database query (see FirebaseDatabase): a location, optionally ordered by a
 * child's value, bounded by startAt/endAt on that value and cut to its last children.
 */
public class Query {
    final FirebaseDatabase database;
    final String[] path;
    private final String orderByChild;
    private final Double startAt;
    private final Double endAt;
    private final Integer limitToLast;

    Query(FirebaseDatabase database, String[] path) {
        this(database, path, null, null, null, null);
    }

    private Query(FirebaseDatabase database, String[] path, String orderByChild, Double startAt, Double endAt,
                  Integer limitToLast) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
        this.startAt = startAt;
        this.endAt = endAt;
        this.limitToLast = limitToLast;
    }

    /**
     * A second orderByChild replaces the first here, while the real SDK throws when orderBy calls
     * are combined.
     */
    public Query orderByChild(String path) {
        return new Query(database, this.path, path, startAt, endAt, limitToLast);
    }

    /**
     * Calling startAt or endAt twice overwrites the earlier bound here, while the real SDK throws.
     */
    public Query startAt(double value) {
        return new Query(database, path, orderByChild, value, endAt, limitToLast);
    }

    public Query endAt(double value) {
        return new Query(database, path, orderByChild, startAt, value, limitToLast);
    }

    /**
     * Any int is accepted here, while the real SDK throws IllegalArgumentException for a limit of
     * zero or less.
     */
    public Query limitToLast(int limit) {
        return new Query(database, path, orderByChild, startAt, endAt, limit);
    }

    public void keepSynced(boolean keepSynced) {
        // The whole tree is local, so every location is always in sync: there is nothing to keep.
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.add(new Registration(this, listener));
        return listener;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.add(new Registration(this, listener));
        return listener;
    }

    /** On a plain location this removes the listener from every query there, as the service does. */
    public void removeEventListener(ChildEventListener listener) {
        database.remove(this, listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        database.remove(this, listener);
    }

    String key() {
        return path.length == 0 ? null : path[path.length - 1];
    }

    private boolean isPlain() {
        return orderByChild == null && startAt == null && endAt == null && limitToLast == null;
    }

    boolean covers(Query other) {
        return Arrays.equals(path, other.path) && (isPlain() || (Objects.equals(orderByChild, other.orderByChild)
                && Objects.equals(startAt, other.startAt) && Objects.equals(endAt, other.endAt)
                && Objects.equals(limitToLast, other.limitToLast)));
    }

    /** What this query sees of the tree: the value at its location, or its chosen children in order. */
    Object view(Object root) {
        Object node = FirebaseDatabase.Path.get(root, path);
        if (isPlain()) {
            return node;
        }
        Map<String, Object> children = children(node);
        return children.isEmpty() ? null : children;
    }

    private Map<String, Object> children(Object node) {
        Map<String, Object> result = new LinkedHashMap<>();
        if (!(node instanceof Map)) {
            return result;
        }
        List<Map.Entry<String, Object>> entries = new ArrayList<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            entries.add(new java.util.AbstractMap.SimpleEntry<>((String) entry.getKey(), entry.getValue()));
        }
        // Without orderByChild, startAt and endAt are ignored here, whereas the real service
        // bounds children by priority in its default order.
        if (orderByChild != null) {
            String[] childPath = FirebaseDatabase.Path.parse(orderByChild);
            Collections.sort(entries, (a, b) -> {
                int order = compareValues(FirebaseDatabase.Path.get(a.getValue(), childPath),
                        FirebaseDatabase.Path.get(b.getValue(), childPath));
                return order != 0 ? order : FirebaseDatabase.Path.compareKeys(a.getKey(), b.getKey());
            });
            List<Map.Entry<String, Object>> bounded = new ArrayList<>();
            for (Map.Entry<String, Object> entry : entries) {
                Object value = FirebaseDatabase.Path.get(entry.getValue(), childPath);
                if ((startAt == null || compareValues(value, startAt) >= 0)
                        && (endAt == null || compareValues(value, endAt) <= 0)) {
                    bounded.add(entry);
                }
            }
            entries = bounded;
        }
        int from = limitToLast == null ? 0 : Math.max(0, entries.size() - limitToLast);
        for (Map.Entry<String, Object> entry : entries.subList(from, entries.size())) {
            result.put(entry.getKey(), entry.getValue());
        }
        return result;
    }

    /** The service's order of child values: none, false, true, numbers, strings, then objects. */
    private static int compareValues(Object a, Object b) {
        int rank = Integer.compare(rank(a), rank(b));
        if (rank != 0) {
            return rank;
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 2 : 1;
        }
        if (value instanceof Number) {
            return 3;
        }
        return value instanceof String ? 4 : 5;
    }

    /** One listener on one query; events that are still queued when it is removed are dropped. */
    static final class Registration {
        final Query query;
        final Object listener;
        volatile boolean active = true;
        private boolean first = true;

        Registration(Query query, Object listener) {
            this.query = query;
            this.listener = listener;
        }

        /** Queues the events that the move of the tree from before to after gives this listener. */
        void collectChanges(Object before, Object after, List<Runnable> events) {
            boolean initial = first;
            first = false;
            String key = query.key();
            if (listener instanceof ValueEventListener) {
                Object view = query.view(after);
                if (initial || !Objects.equals(query.view(before), view)) {
                    DataSnapshot snapshot = new DataSnapshot(key, view);
                    events.add(() -> {
                        if (active) {
                            ((ValueEventListener) listener).onDataChange(snapshot);
                        }
                    });
                }
                return;
            }
            ChildEventListener childListener = (ChildEventListener) listener;
            Map<String, Object> old = initial ? new LinkedHashMap<>()
                    : query.children(FirebaseDatabase.Path.get(before, query.path));
            Map<String, Object> now = query.children(FirebaseDatabase.Path.get(after, query.path));
            for (Map.Entry<String, Object> entry : old.entrySet()) {
                if (!now.containsKey(entry.getKey())) {
                    DataSnapshot snapshot = new DataSnapshot(entry.getKey(), entry.getValue());
                    events.add(() -> {
                        if (active) {
                            childListener.onChildRemoved(snapshot);
                        }
                    });
                }
            }
            // A kept child has moved when the kept child before it is not the one that was.
            List<String> keptBefore = new ArrayList<>(old.keySet());
            keptBefore.retainAll(now.keySet());
            List<String> keptNow = new ArrayList<>(now.keySet());
            keptNow.retainAll(old.keySet());
            String previous = null;
            for (Map.Entry<String, Object> entry : now.entrySet()) {
                String name = entry.getKey();
                String previousName = previous;
                DataSnapshot snapshot = new DataSnapshot(name, entry.getValue());
                previous = name;
                if (!old.containsKey(name)) {
                    events.add(() -> {
                        if (active) {
                            childListener.onChildAdded(snapshot, previousName);
                        }
                    });
                    continue;
                }
                int was = keptBefore.indexOf(name);
                int at = keptNow.indexOf(name);
                if (!Objects.equals(was > 0 ? keptBefore.get(was - 1) : null, at > 0 ? keptNow.get(at - 1) : null)) {
                    events.add(() -> {
                        if (active) {
                            childListener.onChildMoved(snapshot, previousName);
                        }
                    });
                }
                if (!Objects.equals(old.get(name), entry.getValue())) {
                    events.add(() -> {
                        if (active) {
                            childListener.onChildChanged(snapshot, previousName);
                        }
                    });
                }
            }
        }
    }
}
