/*
 * Holds the user's cars as received: code and msg carry the reply's result code and message, and
 * data wraps a list of cars. Each car carries its plate, frame and engine numbers, registration
 * time, series and model names with their ids, a brand id and an image. Only the car item is
 * Serializable, so a single car can be put into an Intent or Bundle and passed between screens
 * while the wrapper cannot.
 */
package com.cynovo.cxqc.operation.resultBean;

import java.io.Serializable;
import java.util.List;

/** Reply of apiHome/selectMyCar: the user's cars. */
public class SelectMyCarBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        /** A car of the user; isDefaule and isNew are 1 or 0, one is the plate's region. */
        public static class ListBean implements Serializable {
            private String id;
            /**
             * An int where 1 marks the default car; it reads 0 if never set, which looks the same
             * as a 0 that was sent.
             */
            private int isDefaule;
            private int isNew;
            private String carNumber;
            private String one;
            private String frameNumber;
            private String engineNumber;
            /**
             * Kept as the reply's string; no date parsing happens here.
             */
            private String registerTime;
            private String seriesName;
            private String modelName;
            private String image;
            /**
             * seriesId, brandId and modelNameId are strings, so comparing one with another id
             * needs equals rather than ==.
             */
            private String seriesId;
            private String brandId;
            private String modelNameId;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public int getIsDefaule() { return isDefaule; }
            public void setIsDefaule(int isDefaule) { this.isDefaule = isDefaule; }
            public int getIsNew() { return isNew; }
            public void setIsNew(int isNew) { this.isNew = isNew; }
            public String getCarNumber() { return carNumber; }
            public void setCarNumber(String carNumber) { this.carNumber = carNumber; }
            public String getOne() { return one; }
            public void setOne(String one) { this.one = one; }
            public String getFrameNumber() { return frameNumber; }
            public void setFrameNumber(String frameNumber) { this.frameNumber = frameNumber; }
            public String getEngineNumber() { return engineNumber; }
            public void setEngineNumber(String engineNumber) { this.engineNumber = engineNumber; }
            public String getRegisterTime() { return registerTime; }
            public void setRegisterTime(String registerTime) { this.registerTime = registerTime; }
            public String getSeriesName() { return seriesName; }
            public void setSeriesName(String seriesName) { this.seriesName = seriesName; }
            public String getModelName() { return modelName; }
            public void setModelName(String modelName) { this.modelName = modelName; }
            public String getImage() { return image; }
            public void setImage(String image) { this.image = image; }
            public String getSeriesId() { return seriesId; }
            public void setSeriesId(String seriesId) { this.seriesId = seriesId; }
            public String getBrandId() { return brandId; }
            public void setBrandId(String brandId) { this.brandId = brandId; }
            public String getModelNameId() { return modelNameId; }
            public void setModelNameId(String modelNameId) { this.modelNameId = modelNameId; }
        }
    }
}
