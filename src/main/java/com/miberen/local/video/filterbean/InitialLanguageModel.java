package com.miberen.local.video.filterbean;

/**
 * A language the app offers for its interface and feeds: the numeric language id (1 English,
 * 2 Telugu, 3 Hindi, ...) and the language's name written in that language.
 */
public class InitialLanguageModel {

    private final int id;
    private final String name;

    public InitialLanguageModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
