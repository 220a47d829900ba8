/*
 * Package-private listener that ItemAdapter calls through onChanged after selections change.
 */
package com.draneza.trade.app.view;

interface DataObserver {
	void onChanged();
}
