// Stand-in for ActiveAndroid's Delete: from(type) begins a deletion of that model's rows.
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Delete {
    public From from(Class<? extends Model> type) {
        return new From(type, true);
    }
}
