package unnamed;

/**
 * The value that MultiLambda kind 5 receives and hands, with its tooltip state, to the block it
 * launches (h kind 11); nothing of it is read yet.
 */
public interface kz0 {
}
