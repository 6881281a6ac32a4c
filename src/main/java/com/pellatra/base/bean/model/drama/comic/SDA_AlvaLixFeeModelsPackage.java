/*
 * Gson reads the JSON "results" array into a list of SDA_GoodsBean, and the fields inherited from
 * BasePackageBean wrap it. Gson fills the private field by reflection; the getter and setter serve
 * other code.
 */
package com.pellatra.base.bean.model.drama.comic;

import com.google.gson.annotations.SerializedName;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.drama.SDA_GoodsBean;

import java.util.List;

public class SDA_AlvaLixFeeModelsPackage extends BasePackageBean
{
    @SerializedName("results")
    private List<SDA_GoodsBean> result;

    public List<SDA_GoodsBean> getResult()
    {
        return result;
    }

    public void setResult(List<SDA_GoodsBean> result)
    {
        this.result = result;
    }
}
