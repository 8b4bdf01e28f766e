package ctb.items;

/**
 * How a gun is loaded with an ammo item: loose bullets, a magazine, or a stripper clip.
 */
public enum AmmoType {
    bullet, mag, sclip
}
