/*
 * Bundles two lists of PoliticsChannleModle entries, NewPoliticsLeader and NewPoliticsChannle,
 * with a list of news items and its AD list. All four start null, and their accessors pass list
 * references through without copying.
 */
package com.evnedor.xinzhuzhou.models;

import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.news.model.NewsListModel;

import java.util.List;

public class PoliticsModel {
    private List<PoliticsChannleModle>NewPoliticsLeader;
    private List<PoliticsChannleModle>NewPoliticsChannle;
    private List<NewsListModel>newses;
    private List<ADModel>newsesAD;

    public List<PoliticsChannleModle> getNewPoliticsLeader() {
        return NewPoliticsLeader;
    }

    public void setNewPoliticsLeader(List<PoliticsChannleModle> newPoliticsLeader) {
        NewPoliticsLeader = newPoliticsLeader;
    }

    public List<PoliticsChannleModle> getNewPoliticsChannle() {
        return NewPoliticsChannle;
    }

    public void setNewPoliticsChannle(List<PoliticsChannleModle> newPoliticsChannle) {
        NewPoliticsChannle = newPoliticsChannle;
    }

    /**
     * The AD accessors sit before the news accessors, but the two lists are independent fields
     * with no link between their sizes.
     */
    public List<ADModel> getNewsesAD() {
        return newsesAD;
    }

    public void setNewsesAD(List<ADModel> newsesAD) {
        this.newsesAD = newsesAD;
    }

    public List<NewsListModel> getNewses() {
        return newses;
    }

    public void setNewses(List<NewsListModel> newses) {
        this.newses = newses;
    }
}
