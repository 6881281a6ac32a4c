/*
 * One day in a sign-in calendar: date, index, bonus, and three flags that Gson reads through
 * BoolTypeAdapter.
 */
package com.pellatra.base.bean.model.user;

import com.google.gson.annotations.JsonAdapter;
import com.pellatra.base.bean.typeadapter.BoolTypeAdapter;

public class NA_NewSignBean   {

    public String date ;
    public int dateIndex ;
    public int bonus_num ;
    @JsonAdapter(BoolTypeAdapter.class)
    public boolean is_sign ;
    @JsonAdapter(BoolTypeAdapter.class)
    public boolean is_miss ;
    @JsonAdapter(BoolTypeAdapter.class)
    public boolean is_today ;
    /**
     * This flag has no adapter and an initializer, so absent JSON leaves it false.
     */
    public boolean showVideoFlag = false ;
}
