/*
 * Provides one editable row of service pricing, with fields for type, price and content.
 * setService fills the fields and keeps the Service. The getters read the current field text,
 * except getType, which reads the stored Service.
 */
package com.lansatec.sida.dps.minesys.settingprice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.lansatec.sida.common.webservice.bean.Service;
import com.lansatec.sida.dps.AppResourceIds.IdRes;
import com.lansatec.sida.dps.AppResourceIds.LayoutRes;

public class SettingPriceItem
{
	private View view;
	private EditText typeText;
	private EditText priceText;
	private EditText contentText;
	
	Service service;
	
	public SettingPriceItem(Context context)
	{
		view = LayoutInflater.from(context).inflate(LayoutRes.dps_minesys_activity_settingprice_item, null);
		typeText = (EditText)view.findViewById(IdRes.dps_minesys_settingprice_item_et_type);
		priceText = (EditText)view.findViewById(IdRes.dps_minesys_settingprice_item_et_price);
		contentText = (EditText)view.findViewById(IdRes.dps_minesys_settingprice_item_et_content);
		
		// PriceTextWatcher receives this item and watches the content field.
		contentText.addTextChangedListener(new PriceTextWatcher(this));
	}
	
	public View getView()
	{
		return view;
	}
	
	/**
	 * Must be called before getType, because the type comes only from the stored Service and not
	 * from typeText.
	 */
	public void setService(Service service)
	{
		this.service = service;
		
		typeText.setText(this.service.getTime());
		priceText.setText(service.price + "");
		contentText.setText(service.content);
	}

	public int getType()
	{
		return service.type;
	}
	
	public double getPrice()
	{
		// Parses the price field. Empty or non-numeric text makes Double.parseDouble throw
		// NumberFormatException.
		return Double.parseDouble(priceText.getText().toString());
	}
	
	public String getContent()
	{
		return contentText.getText().toString();
	}
	
}
