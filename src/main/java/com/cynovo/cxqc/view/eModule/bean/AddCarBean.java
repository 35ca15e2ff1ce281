/*
 * A plain holder for one car's form values: owner, brand, series and model ids, name and image,
 * plate, engine and frame numbers, registration time and two flags. It only stores values, with no
 * parsing or checks, so the strings reach the request exactly as they were set.
 */
package com.cynovo.cxqc.view.eModule.bean;

/** A car to add or change, sent as form fields by Mod5Dao. */
public class AddCarBean {
    private String id;
    private String userId;
    private String brandId;
    private String seriesId;
    /**
     * The model's id, named modelNameId here beside brandId and seriesId.
     */
    private String modelNameId;
    private String name;
    private String image;
    private String carNumber;
    private String engineNumber;
    private String frameNumber;
    /**
     * Kept as text; no date parsing or format check happens in this class.
     */
    private String registerTime;
    /**
     * With the accessors isNew and setNew, the JavaBean property name is "new", not "isNew"; the
     * same goes for isDefault and "default".
     */
    private boolean isNew;
    /**
     * A boolean here, whereas the car and address list beans compare a default flag against 1.
     */
    private boolean isDefault;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getBrandId() { return brandId; }
    public void setBrandId(String brandId) { this.brandId = brandId; }
    public String getSeriesId() { return seriesId; }
    public void setSeriesId(String seriesId) { this.seriesId = seriesId; }
    public String getModelNameId() { return modelNameId; }
    public void setModelNameId(String modelNameId) { this.modelNameId = modelNameId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getCarNumber() { return carNumber; }
    public void setCarNumber(String carNumber) { this.carNumber = carNumber; }
    public String getEngineNumber() { return engineNumber; }
    public void setEngineNumber(String engineNumber) { this.engineNumber = engineNumber; }
    public String getFrameNumber() { return frameNumber; }
    public void setFrameNumber(String frameNumber) { this.frameNumber = frameNumber; }
    public String getRegisterTime() { return registerTime; }
    public void setRegisterTime(String registerTime) { this.registerTime = registerTime; }
    public boolean isNew() { return isNew; }
    public void setNew(boolean isNew) { this.isNew = isNew; }
    public boolean isDefault() { return isDefault; }
    public void setDefault(boolean isDefault) { this.isDefault = isDefault; }
}
