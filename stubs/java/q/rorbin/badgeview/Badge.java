// Stand-in for BadgeView's Badge interface (q.rorbin.badgeview), written from this app's callers.
package q.rorbin.badgeview;

/**
 * This interface is empty here. BadgeView's Badge declares the badge setters.
 */
public interface Badge {
}
