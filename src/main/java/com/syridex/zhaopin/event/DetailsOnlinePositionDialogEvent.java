package com.syridex.zhaopin.event;

/**
 * Posted when the user confirms putting the job back online from the dialog on the job detail page.
 */
public class DetailsOnlinePositionDialogEvent {
}
