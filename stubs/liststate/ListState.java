package liststate; public class ListState {}
