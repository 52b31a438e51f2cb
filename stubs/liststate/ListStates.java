package liststate; public class ListStates {}
