package com.cynovo.cxqc.presenter.guild;

/** A guide page: its position and the drawable it shows. */
public class NhvBean {
    private int position;
    private int data;

    public NhvBean(int position, int data) {
        this.position = position;
        this.data = data;
    }

    public int getPosition() { return position; }
    public int getData() { return data; }
}
