// Stand-in for ActiveAndroid's Select: from(type) begins a query of that model's rows.
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Select {
    public From from(Class<? extends Model> type) {
        return new From(type, false);
    }
}
