/*
 * Callback that receives a SatisfactionRating together with the user's comment text.
 */
package app.feedback;

public interface RatingListener {
    void onRatingSubmitted(
        SatisfactionRating rating,
        String commentText
    );
}
