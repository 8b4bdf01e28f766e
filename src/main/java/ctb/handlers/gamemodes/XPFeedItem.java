/*
 * Holds one XP feed entry: its action label, XP amount, extra text, and an age counter that starts
 * at 0.
 */
package ctb.handlers.gamemodes;

import org.apache.commons.lang3.text.WordUtils;

public class XPFeedItem
{
  public int existTime;
  public String action;
  public int xp;
  public String extraData;
  
  public XPFeedItem(String name, int xpGain, String extra)
  {
    this.existTime = 0;
    
    name = name.replace("_", " ");
    name = WordUtils.capitalize(name);
    // For example, "resupply_belt" becomes "Resupply Belt" and then "Resupplied Teammate"; names
    // with no case keep their capitalized form.
    switch(name) {
    case "Heal":
    	name = "Healed Teammate";
    	break;
    case "Resupply":
    case "Resupply Belt":
    	name = "Resupplied Teammate";
    	break;
    }
    this.action = name;
    this.xp = xpGain;
    this.extraData = extra;
  }
}
