package com.lansatec.sida.dps.minesys.settingprice;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the item's service content in step with its content field, so the saved service list
 * carries the edited text.
 */
class PriceTextWatcher implements TextWatcher
{
	private final SettingPriceItem item;
	
	PriceTextWatcher(SettingPriceItem item)
	{
		this.item = item;
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
	}
	
	@Override
	public void afterTextChanged(Editable s)
	{
		item.service.content = s.toString();
	}
}
