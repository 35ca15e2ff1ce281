/*
 * Two loading-dialog styles that PubDialogLoading switches on when building.
 */
package lanrivio.base.enums;

public enum PubDialogLoadingEnum {
    全屏显示,
    覆盖显示
}
