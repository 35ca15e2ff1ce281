/*
 * Three Chinese-named status constants, separate from the nested BindingViewBean enum.
 */
package lanrivio.base.operationHelper.Enum;

public enum EnumStatus {
    加载基础数据, 列表, 提交
}
