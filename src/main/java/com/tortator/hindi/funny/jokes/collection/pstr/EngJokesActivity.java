/*
 * An instance initializer replaces the parent's array id after its field default and before
 * onCreate reads it.
 */
package com.tortator.hindi.funny.jokes.collection.pstr;

/**
 * The English jokes, in the same list screen as the Hindi ones.
 */
public class EngJokesActivity extends HindiJokesActivity {
    {
        jokes = R.array.eng_jokes;
    }
}
