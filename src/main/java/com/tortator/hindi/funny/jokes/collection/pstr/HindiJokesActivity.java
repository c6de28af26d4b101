/*
 * onCreate inflates activity_hindi_jokes and binds the string array whose id is in jokes to
 * jokes_list, one row per string.
 */
package com.tortator.hindi.funny.jokes.collection.pstr;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the jokes of the string array in jokes.
 */
public class HindiJokesActivity extends Activity {

    /**
     * Not final, so a subclass can put another array id here; it must be set before onCreate runs.
     */
    int jokes = R.array.hindi_jokes;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hindi_jokes);

        ListView list = findViewById(R.id.jokes_list);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(jokes)));
    }
}
