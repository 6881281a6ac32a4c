/*
 * Episode record with public fields and no JSON annotations, so each field binds under its own
 * name and renaming one changes the payload key it reads.
 */
package com.pellatra.base.bean.model.drama;

public class SDA_DramaSeriesBean {

    public int id;
    public int state;
    public int dramaId;
    public int seriesNum;
    public int seriesTime;
    public String url;
    public int lock;
    public int follow;
    public int coinPer;

    @Override
    public String toString() {
        // Lists all nine fields and quotes only url; add any new field here as well, or log output
        // will leave it out.
        return "SDA_DramaSeriesBean{" +
                "id=" + id +
                ", state=" + state +
                ", dramaId=" + dramaId +
                ", seriesNum=" + seriesNum +
                ", seriesTime=" + seriesTime +
                ", url='" + url + '\'' +
                ", lock=" + lock +
                ", follow=" + follow +
                ", coinPer=" + coinPer +
                '}';
    }
}
