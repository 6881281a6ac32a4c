/*
 * A flat record for one help question: text fields, valid and invalid click counts, creator and
 * updater ids, and ordering and state as ints. createTime and updateTime stay raw strings with no
 * parsing, and Gson keys every field by its Java name.
 */
package com.pellatra.base.bean.model.drama.comic;

public class SDA_DramaHelpQuestionBean {

    public String encryptionId;

    public int exportData;

    public int id;

    public String name;

    public String feedbackText;

    public String solution;

    public int typeId;

    public int validClickNum;

    public int invalidClickNum;

    public String createTime;

    public int creatorId;

    public String updateTime;

    public int updatorId;

    public int sequence;

    public int state;
}
