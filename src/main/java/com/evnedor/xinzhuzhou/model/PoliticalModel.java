/*
 * Serializable payload combining a news list, two lists of PoliticsChannleModle entries and a list
 * of NewsADs. Only the news list is renamed, and it is read from the JSON key newses.
 */
package com.evnedor.xinzhuzhou.model;

import com.evnedor.base.model.NewsListModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PoliticalModel implements Serializable {
    @SerializedName("newses")
    private List<NewsListModel> PoliticsNews;
    private List<PoliticsChannleModle> NewPoliticsChannle;

    /**
     * The leader and channel lists share the PoliticsChannleModle type, so the same item fields
     * describe both.
     */
    private List<PoliticsChannleModle> NewPoliticsLeader;
    private List<NewsADs> newsesAD;

    public List<PoliticsChannleModle> getNewPoliticsLeader() {
        return NewPoliticsLeader;
    }

    public void setNewPoliticsLeader(List<PoliticsChannleModle> newPoliticsLeader) {
        NewPoliticsLeader = newPoliticsLeader;
    }

    public List<NewsADs> getNewsesAD() {
        return newsesAD;
    }

    /**
     * Stores the given list itself without copying, so later changes to that list show through
     * getNewsesAD.
     */
    public void setNewsesADs(List<NewsADs> NewsesADs) {
        newsesAD = NewsesADs;
    }



    public List<PoliticsChannleModle> getNewPoliticsChannle() {
        return NewPoliticsChannle;
    }

    public void setNewPoliticsChannle(List<PoliticsChannleModle> newPoliticsChannle) {
        NewPoliticsChannle = newPoliticsChannle;
    }

    public List<NewsListModel> getPoliticsNews() {
        return PoliticsNews;
    }

    public void setPoliticsNews(List<NewsListModel> politicsNews) {
        PoliticsNews = politicsNews;
    }
}
