package com.galnovex.bluebills.data;

import java.util.Hashtable;

public class Operation {
    private OperationType type;
    /**
     * Created lazily on the first putExtra. Hashtable rejects null keys and values, so putting
     * either throws.
     */
    private Hashtable<String, Object> extras = null;

    public Operation(OperationType type) {
        this.type = type;
    }

    public OperationType getType() {
        return type;
    }

    public void putExtra(String name, Object o) {
        if (extras == null) extras = new Hashtable<String, Object>();
        extras.put(name, o);
    }

    /**
     * A missing name and an absent map both yield defaultValue.
     */
    public Object getExtra(String name, Object defaultValue) {
        if (extras != null) {
            Object result = extras.get(name);
            if (result != null) return result;
        }
        return defaultValue;
    }
}
