package U0; public class m_2 {}
