/*
 * Callbacks by which a view receives bound data and load start and end.
 */
package lanrivio.base.interfaces;

public interface ViewInterface {

    // 数据绑定到视图
    void initBindingView(Object bindingData);

    // 数据加载开始
    void initLoadStart();

    // 数据加载完成
    void initLoadEnd();

}
