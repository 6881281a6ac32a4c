/*
 * One question group: identity, name, sequence and creator data, plus the
 * SDA_DramaHelpQuestionBean items nested in questionList.
 */
package com.pellatra.base.bean.model.drama.comic;

import java.util.List;

public class SDA_DramaHelpQuestionTypeBean {

    public String encryptionId;

    public int exportData;

    public int id;

    public String name;

    public List<SDA_DramaHelpQuestionBean> questionList;

    public int sequence;

    public int creatorId;

    public String createTime;
}
