/*
 * Maps a payment item index to three strings for that item, using parallel switch statements: an
 * SDK item ID, a display name and a price. Each method returns null for any index outside 0–9, so
 * callers must check for null. DomyUnityGameCenterActivity.OpenPlayerPayMoney uses that null to
 * report a failed payment without opening the pay screen. A new item needs a case in all three
 * switches.
 */
package com.base;

public class PlayerPayMoneyItem {
	/**
	 * Indices run without gaps from 0 to 9. They are the same PayIndex that passes between Unity
	 * and the activity and is stored in LastPayId.
	 */
	public static final int PlayerPayMoney_BuyJewel_1 = 0;
	public static final int PlayerPayMoney_BuyJewel_2 = 1;
	public static final int PlayerPayMoney_BuyJewel_5 = 2;
	public static final int PlayerPayMoney_BuyJewel_10 = 3;
	public static final int PlayerPayMoney_BuyJewel_20 = 4;
	public static final int PlayerPayMoney_BuyJewel_30 = 5;
	public static final int PlayerPayMoney_BuyJewel_50 = 6;
	public static final int PlayerPayMoney_BuyJewel_60 = 7;
	public static final int PlayerPayMoney_BuyJewel_80 = 8;
	public static final int PlayerPayMoney_BuyJewel_100 = 9;
	
	/**
	 * SDK IDs are zero-padded three-digit strings equal to index + 1, so index 3 (BuyJewel_10)
	 * yields "004". The subclass's Pay matches on these exact strings, so their format must not
	 * change on one side only.
	 */
	public static final String ReturnSDKPayMoney_BuyJewel(int PayIndex)
	{
		String ri = null;
		switch(PayIndex)
		{
			case PlayerPayMoney_BuyJewel_1:
			{
				ri = "001";
				break;
			}
			
			case PlayerPayMoney_BuyJewel_2:
			{
				ri = "002";
				break;
			}
			
			case PlayerPayMoney_BuyJewel_5:
			{
				ri = "003";
				break;
			}

			case PlayerPayMoney_BuyJewel_10:
			{
				ri = "004";
				break;
			}
			
			case PlayerPayMoney_BuyJewel_20:
			{
				ri = "005";
				break;
			}

			case PlayerPayMoney_BuyJewel_30:
			{
				ri = "006";
				break;
			}
			
			case PlayerPayMoney_BuyJewel_50:
			{
				ri = "007";
				break;
			}

			case PlayerPayMoney_BuyJewel_60:
			{
				ri = "008";
				break;
			}
			
			case PlayerPayMoney_BuyJewel_80:
			{
				ri = "009";
				break;
			}

			case PlayerPayMoney_BuyJewel_100:
			{
				ri = "010";
				break;
			}
			
		};
		
		return ri;
	};
	
	/**
	 * Returns the item's display name, whose leading number matches the price string for the same
	 * index.
	 */
	public static final String ReturnPropName(int PayIndex)
	{
		String ri = null;
		switch(PayIndex)
		{
			case PlayerPayMoney_BuyJewel_1:
			{
				ri = "1元宝石";
				break;
			}
			
			case PlayerPayMoney_BuyJewel_2:
			{
				ri = "2元宝石";
				break;
			}
			
			case PlayerPayMoney_BuyJewel_5:
			{
				ri = "5元宝石";
				break;
			}
			
			case PlayerPayMoney_BuyJewel_10:
			{
				ri = "10元宝石";
				break;
			}
			
			case PlayerPayMoney_BuyJewel_20:
			{
				ri = "20元宝石";
				break;
			}
			
			case PlayerPayMoney_BuyJewel_30:
			{
				ri = "30元宝石";
				break;
			}
			
			case PlayerPayMoney_BuyJewel_50:
			{
				ri = "50元宝石";
				break;
			}
			
			case PlayerPayMoney_BuyJewel_60:
			{
				ri = "60元宝石";
				break;
			}
			
			case PlayerPayMoney_BuyJewel_80:
			{
				ri = "80元宝石";
				break;
			}
			
			case PlayerPayMoney_BuyJewel_100:
			{
				ri = "100元宝石";
				break;
			}
			
		};
		
		return ri;
	};
	
	/**
	 * The price is kept as a string that matches the amount in the constant's name. For example,
	 * index 6 (BuyJewel_50) gives "50".
	 */
	public static final String ReturnPropPrice(int PayIndex)
	{
		String ri = null;
		switch(PayIndex)
		{
			case PlayerPayMoney_BuyJewel_1:
			{
				ri = "1";
				break;
			}
			
			case PlayerPayMoney_BuyJewel_2:
			{
				ri = "2";
				break;
			}
			
			case PlayerPayMoney_BuyJewel_5:
			{
				ri = "5";
				break;
			}
			
			case PlayerPayMoney_BuyJewel_10:
			{
				ri = "10";
				break;
			}
			
			case PlayerPayMoney_BuyJewel_20:
			{
				ri = "20";
				break;
			}
			
			case PlayerPayMoney_BuyJewel_30:
			{
				ri = "30";
				break;
			}
			
			case PlayerPayMoney_BuyJewel_50:
			{
				ri = "50";
				break;
			}
			
			case PlayerPayMoney_BuyJewel_60:
			{
				ri = "60";
				break;
			}
			
			case PlayerPayMoney_BuyJewel_80:
			{
				ri = "80";
				break;
			}
			
			case PlayerPayMoney_BuyJewel_100:
			{
				ri = "100";
				break;
			}
			
		};
		
		return ri;
	};
}
