package com.cynovo.cxqc.operation.resultBean;

/** Reply of the unused Api.test call. */
public class TestBean {
}
