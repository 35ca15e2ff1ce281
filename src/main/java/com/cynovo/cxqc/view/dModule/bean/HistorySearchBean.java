/*
 * Holds a list of search history entries, each carrying only a name; setName returns the entry
 * itself, so creating and naming an entry can be chained.
 */
package com.cynovo.cxqc.view.dModule.bean;

import java.util.List;

public class HistorySearchBean {

    List<HistorySearch> history;

    public List<HistorySearch> getHistory() {
        return history;
    }

    public void setHistory(List<HistorySearch> history) {
        this.history = history;
    }

    public static class HistorySearch {

        private String name;

        public String getName() {
            return name;
        }

        /**
         * Returns this, so a call such as new HistorySearch().setName(text) yields the named entry
         * in one expression.
         */
        public HistorySearch setName(String name) {
            this.name = name;
            return this;
        }
    }
}
