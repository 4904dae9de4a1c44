package searchmodel;

import jl.MatchContent;

/**
 * The search router's name for a match: the same as MatchContent.
 */
public class MatchContent2 extends MatchContent {
}
